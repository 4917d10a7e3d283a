/*
 * Loads the group list, saves it as JSON in preferences under "groupList", and maps it into view
 * models for display. Each view model's joined flag is set by comparing the group's last post time
 * with a per-group timestamp read from preferences. The static toSelectItems separately wraps data
 * models into selection list items.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.SelectGroupItem;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.CoreGroupViewModel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectGroupModelHandler extends BaseModelHandler {

    /**
     * The most recent group list received by loadGroups; it is replaced on every emission.
     */
    private DataModel<ArrayList<GroupDataModel>> groups;

    public static ArrayList<SelectGroupItem> toSelectItems(ArrayList<GroupDataModel> models){
        ArrayList<SelectGroupItem> items = new ArrayList<>();
        // An empty input yields an empty list; the items keep the order of the input models.
        if(models.size()>0){
            for(GroupDataModel model: models){
                SelectGroupItem selectGroupItem = new SelectGroupItem(2);
                selectGroupItem.setGroup(Happy5DataBridge.toCoreGroupViewModel(model));
                items.add(selectGroupItem);
            }
        }
        return items;

    }
    public SelectGroupModelHandler(Context context) {
        super(context);
    }

    public Observable<ArrayList<CoreGroupViewModel>>loadGroups(){
        return feedProvider.getGroupList2()
                .doOnNext(models -> {
                    groups = models;
                    String groupList = new Gson().toJson(groups);
                    Prefs.putString("groupList",groupList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .map(models -> {
                    //to display in the UI use viewmodels
                    ArrayList<CoreGroupViewModel> groupViewModelList = Happy5DataBridge.toCoreGroupViewModels(models);
                    // Index i pairs each view model with the data model at the same position, so
                    // the converted list must keep the input order and length.
                    for(int i=0; i< models.getData().size();i++){
                        CoreGroupViewModel groupItem = groupViewModelList.get(i);
                        String key = "groupLastUpdate" + groupItem.getId();
                        // A missing key reads as 0, so a group with no stored time counts as newer
                        // once its last post has a positive time; for example, a post at 1000 ms
                        // against 0 sets joined to true.
                        long lastUpdate = Prefs.getLong(key, 0);
                        // Stays 0 when the group has no last post, which against the default of 0
                        // sets joined to false.
                        long newPostAt =0;
                        if(models.getData().get(i).getLastPost()!=null){
                            newPostAt = DateUtil.toMillis(models.getData().get(i).getLastPost().getCreatedAt());
                        }
                        if(newPostAt>lastUpdate){
                            groupItem.setJoined(true);
                        } else{
                            groupItem.setJoined(false);
                        }
                    }
                    return groupViewModelList;
                })
                .observeOn(AndroidSchedulers.mainThread());

    }
}
