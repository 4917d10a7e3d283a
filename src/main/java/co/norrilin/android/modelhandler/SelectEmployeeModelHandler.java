package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * One cursor is shared by searchEmployees, fetchGroupEmployees and fetchTeamEmployees. When
 * switching between them, pass reset=true, or the new listing pages with the other listing's
 * cursor.
 */
public class SelectEmployeeModelHandler extends BaseModelHandler {
    private Integer cursor;
    /**
     * Starts at 0 and changes only on a non-empty page that has metadata; otherwise it keeps the
     * last value.
     */
    public int totalActiveUsers;

    public SelectEmployeeModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<UserViewModel>> searchEmployees(String query, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        // Pages hold 10 users. An empty page leaves both the cursor and the total unchanged.
        return this.feedProvider.searchUsers(query, 10, this.cursor).r(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).W(Schedulers.c()).I(Schedulers.c()).F(Happy5DataBridge::toSearchUserViewModels).I(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<UserViewModel>> fetchGroupEmployees(String query, int groupId, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        // The query narrows the members of groupId and uses the same shared cursor.
        return this.feedProvider.getGroupMembers(groupId, query, this.cursor).r(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).W(Schedulers.b()).F(Happy5DataBridge::toSearchUserViewModels).I(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<UserViewModel>> fetchTeamEmployees(String query, int teamId, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        // Same paging rules as the group listing, applied to the members of teamId.
        return this.feedProvider.getTeamMembers(teamId, query, this.cursor).r(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).W(Schedulers.b()).F(Happy5DataBridge::toSearchUserViewModels).I(AndroidSchedulers.mainThread());
    }
}
