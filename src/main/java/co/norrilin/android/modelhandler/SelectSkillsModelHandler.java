/*
 * Turns skill data from the feed provider into UI items. A static converter splits a skills
 * response into important and other SkillItem lists. createSkill posts a new skill title and maps
 * the created record to a SkillSelected, and searchSkills fetches matching skills by query. The
 * network calls subscribe on background schedulers and deliver results on the Android main thread,
 * so subscribers can touch views directly.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.datamodel.item.EntireSkillItem;
import co.norrilin.android.datamodel.item.SkillItem;
import co.norrilin.android.model.datamodel.EntireSkillDataModel;
import co.norrilin.android.model.datamodel.SkillDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CreateSkillRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SkillRequestModel;
import co.norrilin.android.ui.skill.SkillSelected;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectSkillsModelHandler extends BaseModelHandler {

    public SelectSkillsModelHandler(Context context) {
        super(context);
    }

    /**
     * Copies only the id and title of each entry and keeps list order. An empty source list gives
     * an empty item list, but a null list from getImportant or getOthers would throw on size().
     */
    public static EntireSkillItem convertToEntireSkillItem(EntireSkillDataModel skillDataModel) {
        ArrayList<SkillItem> importantItems = new ArrayList<>();
        ArrayList<SkillItem> othersItems = new ArrayList<>();

        if (skillDataModel.getImportant().size() > 0) {
            for (SkillDataModel importantSkill : skillDataModel.getImportant()) {
                importantItems.add(new SkillItem()
                        .setId(importantSkill.getId())
                        .setTitle(importantSkill.getTitle()));
            }
        }
        if (skillDataModel.getOthers().size() > 0) {
            for (SkillDataModel othersSkill : skillDataModel.getOthers()) {
                othersItems.add(new SkillItem()
                        .setId(othersSkill.getId())
                        .setTitle(othersSkill.getTitle()));
            }
        }
        return new EntireSkillItem().setImportant(importantItems).setOthers(othersItems);
    }

    public Observable<SkillSelected> createSkill(String skill) {
        // The request nests the title in a SkillRequestModel inside a CreateSkillRequestModel. The
        // response id is turned into a string, and the selection is stamped with the current time
        // in milliseconds.
        return feedProvider.createSkill(new CreateSkillRequestModel()
                .setSkill(new SkillRequestModel().setTitle(skill)))
                .subscribeOn(Schedulers.io())
                .map(dataModel -> new SkillSelected(String.valueOf(dataModel.getData().getId()), dataModel.getData().getTitle(), System.currentTimeMillis()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ArrayList<SkillItem>> searchSkills(String query) {
        return feedProvider.getSkillsList2(query)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .map(dataModel -> Happy5DataBridge.toSkillItems(dataModel.getData()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
