/*
 * Loads employees for selection lists, either from a company-wide search or from the members of a
 * group or team. All three methods share one cursor, so switching between them without reset
 * continues from the other list's position. Each non-empty page advances the cursor and, when
 * metadata is present, updates the public totalActiveUsers count.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectEmployeeModelHandler extends BaseModelHandler {
    /**
     * Shared by every search in this class; null means the first page.
     */
    private Integer cursor;
    /**
     * Keeps the last value read from metadata; reset does not clear it, so it changes only when a
     * non-empty page with metadata arrives.
     */
    public int totalActiveUsers;

    public SelectEmployeeModelHandler(Context context) {
        super(context);
    }

    /**
     * Fetches ten per page; doOnNext runs on the new thread from subscribeOn and the mapping on a
     * second new thread, before results move to the main thread.
     */
    public Observable<ArrayList<UserViewModel>> searchEmployees(String query, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        // An empty page leaves both the cursor and totalActiveUsers unchanged.
        return this.feedProvider.searchEmployee2(query, 10, this.cursor).doOnNext(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(Schedulers.newThread()).map(Happy5DataBridge::toSearchUserViewModels).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<UserViewModel>> fetchGroupEmployees(String query, int groupId, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        return this.feedProvider.searchGroupMembers2(groupId, query, this.cursor).doOnNext(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).subscribeOn(Schedulers.io()).map(Happy5DataBridge::toSearchUserViewModels).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<UserViewModel>> fetchTeamEmployees(String query, int teamId, boolean reset) {
        if (reset) {
            this.cursor = null;
        }
        // The team id is passed where fetchGroupEmployees passes a group id, so teams and groups
        // page through the same member search and the same cursor.
        return this.feedProvider.searchGroupMembers2(teamId, query, this.cursor).doOnNext(searchDataModel -> {
            if (searchDataModel.getData().size() > 0) {
                this.cursor = searchDataModel.getNextCursor();
                if (searchDataModel.getMetadata() != null) {
                    this.totalActiveUsers = searchDataModel.getMetadata().getTotalActiveUsers();
                }
            }
        }).subscribeOn(Schedulers.io()).map(Happy5DataBridge::toSearchUserViewModels).observeOn(AndroidSchedulers.mainThread());
    }
}
