/*
 * Data-binding adapters that push lists from layout attributes into RecyclerView adapters. Each
 * function reads the recycler's current adapter, casts it to one expected type, and hands it the
 * bound list. Most functions clear the adapter and then add the list, so each new value replaces
 * the old one. The leaderboard, learning-history, learning, mission and comment bindings add
 * without clearing. The recycler's adapter must be set before the binding first runs: while it is
 * null, every call does nothing.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel
import co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel
import co.norrilin.android.v2.ui.feed.ListUserAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Adapter
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonAdapter
import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerAdapter
import co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeAdapter
import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel
import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel
import co.norrilin.android.v2.ui.leaderboard.eventcategory.EventCategoryAdapter
import co.norrilin.android.v2.ui.leaderboard.eventcategory.ItemEventCategoryViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel
import co.norrilin.android.v2.ui.popupquiz.item.question.option.PopupQuizOptionAdapter
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import co.norrilin.android.viewmodel.FileViewModel

import java.util.Collections

object AdapterBinding {

    @JvmStatic
    @BindingAdapter("itemSkills")
    fun bindSkills(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemSkillsViewModel>) {
        // With "as SkillsAdapter?", a null adapter gives null and the calls below are skipped,
        // while an adapter of any other type throws ClassCastException. Most functions below cast
        // the same way.
        val adapter = recyclerView.adapter as SkillsAdapter?

        adapter?.clearData()
        // Clearing first matters: without it the new list would be given to the adapter on top of
        // whatever it already holds.
        adapter?.addData(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("usersV2")
    fun bindUsers(recyclerView: RecyclerView, itemUsersViewModel: List<ItemUserV2ViewModel>) {
        // The let block runs both calls only when the cast gives a non-null adapter, and it still
        // clears before adding.
        val adapter = recyclerView.adapter as ListUserAdapter?

        adapter?.let {
            it.clearItems()
            it.addItems(itemUsersViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemValues")
    fun bindValues(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemValuesViewModel>) {
        // The values tab binds both value lists to one recycler: only the adapter it holds takes its list.
        val adapter = recyclerView.adapter as? ValuesAdapter

        // The "as?" cast above skips an adapter of another type instead of throwing, and then this
        // clear and add pair never runs.
        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemActivities")
    fun bindActivities(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemActivitiesViewModel>) {
        // An adapter of another type here throws ClassCastException, because this cast is "as",
        // not "as?".
        val adapter = recyclerView.adapter as ActivitiesAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemListActivities")
    fun bindListActivities(recyclerView: RecyclerView, itemActivityViewModel: List<ItemActivityViewModel>) {
        // Clear, then add, so the list bound last is the one the adapter is given.
        val adapter = recyclerView.adapter as ListActivitiesAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(itemActivityViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemColleagues")
    fun bindColleagues(recyclerView: RecyclerView, itemColleaguesViewModel: List<ItemColleaguesViewModel>) {
        // If no adapter is attached yet, this binding value is dropped. A later value arrives only
        // when the binding runs again.
        val adapter = recyclerView.adapter as ListColleaguesAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(itemColleaguesViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("commentItems")
    fun bindComments(recyclerView: RecyclerView, list: List<CommentDataModel>?) {
        // The adapter is not cleared here, unlike most functions in this object.
        val adapter = recyclerView.adapter as CommentV2Adapter?
        if(list != null) {
            if(list.isNotEmpty()) {
                // Collections.reverse reorders the bound list itself in place, not a copy. For
                // example, [a, b, c] becomes [c, b, a], and the adapter receives that order.
                // Binding the same list object twice flips it back.
                Collections.reverse(list)
                adapter?.addItems(list)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("itemConversations")
    fun bindConversations(recyclerView: RecyclerView, itemConversationDataViewModel: List<ItemConversationDataViewModel>) {
        // The order matters: clear first, then add.
        val adapter = recyclerView.adapter as ConversationAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemConversationDataViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemCategories")
    fun bindEventCategories(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemEventCategoryViewModel>) {
        // This adapter takes the new list through appendItems rather than addItems, after a clear.
        val adapter = recyclerView.adapter as EventCategoryAdapter?
        adapter?.let {
            it.clearItems()
            // Because the clear runs just before, the appended list is all the adapter is given on
            // this call.
            it.appendItems(itemViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemFeelingReason")
    fun bindFeelingReasons(recyclerView: RecyclerView, itemFeelingReasonViewModel: List<ItemFeelingReasonViewModel>) {
        // This adapter uses clearReasons and addReasons in place of clearItems and addItems, in
        // the same order.
        val adapter = recyclerView.adapter as FeelingReasonAdapter?
        adapter?.let {
            it.clearReasons()
            it.addReasons(itemFeelingReasonViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemFeelingStickers")
    fun bindFeelingStickers(recyclerView: RecyclerView, itemFeelingStickerViewModel: List<ItemFeelingStickerViewModel>) {
        // The let block guards both calls against a null adapter.
        val adapter = recyclerView.adapter as FeelingStickerAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(itemFeelingStickerViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemFeelingTypes")
    fun bindFeelingTypes(recyclerView: RecyclerView, itemFeelingTypeViewModel: List<ItemFeelingTypeViewModel>) {
        // Clear first, then add.
        val adapter = recyclerView.adapter as FeelingTypeAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(itemFeelingTypeViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("galleryPickerItems")
    fun bindGalleryPickerItems(recyclerView: RecyclerView, itemGalleryPickerV2ViewModel: List<ItemGalleryPickerV2ViewModel>) {
        // This one also calls clearItems and then appendItems, like bindEventCategories.
        val adapter = recyclerView.adapter as GalleryPickerV2Adapter?
        adapter?.let {
            it.clearItems()
            it.appendItems(itemGalleryPickerV2ViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("groups")
    fun bindGroups(recyclerView: RecyclerView, itemGroupViewModel: List<ItemGroupV2ViewModel>) {
        // The group adapter uses clearGroups and addGroups, called in that order.
        val adapter = recyclerView.adapter as SelectGroupV2Adapter?
        adapter?.let {
            it.clearGroups()
            it.addGroups(itemGroupViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemHighlights")
    fun bindHighlights(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemHighlightViewModel>) {
        // A null adapter skips both calls.
        val adapter = recyclerView.adapter as HighlightAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemHomes")
    fun bindHomeItems(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemHomeViewModel>) {
        // This adapter is cleared through clear() rather than clearItems().
        val adapter = recyclerView.adapter as HomeAdapter?

        adapter?.clear()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemKeyBehaviors")
    fun bindKeyBehaviors(recyclerView: RecyclerView, v2ItemKeyBehaviorListViewModel: ArrayList<V2ItemKeyBehaviorListViewModel>) {

        // Clear, then add, inside let.
        val adapter = recyclerView.adapter as ListKeyBehaviorAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(v2ItemKeyBehaviorListViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemLeaderboard")
    fun bindLeaderboard(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemLeaderboardViewModel>) {
        // No clear call is made here. Each time the binding runs, the whole list is passed to
        // addItems again.
        val adapter = recyclerView.adapter as LeaderboardItemAdapter?

        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemLearningHistory")
    fun bindLearningHistory(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemLearningHistoryViewModel>) {
        // Same pattern as bindLeaderboard: addItems only, with no clear.
        val adapter = recyclerView.adapter as LearningHistoryAdapter?

        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemLearning")
    fun bindLearning(recyclerView: RecyclerView, itemLearningViewModel: ArrayList<ItemLearningViewModel>) {
        // This also passes the list to addItems without clearing.
        val adapter = recyclerView.adapter as LearningAdapter?

        adapter?.addItems(itemLearningViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemListConversations")
    fun bindListConversations(recyclerView: RecyclerView, itemListConversationViewModel: List<ItemListConversationViewModel>) {
        val adapter = recyclerView.adapter as ListConversationsAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemListConversationViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemMissions")
    fun bindMissions(recyclerView: RecyclerView, itemMissionViewModel: ArrayList<ItemMissionViewModel>) {
        // No clear here either. The end-reached flag is set to false before each batch is passed
        // to addMissions.
        val adapter = recyclerView.adapter as MissionAdapter?
        adapter?.let {
            // setEndReached(false) is called first, so it runs before addMissions on every
            // binding.
            it.setEndReached(false)
            it.addMissions(itemMissionViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["rfiFiles", "mfile", "enableSelection"], requireAll = false)
    fun bindFiles(recyclerView: RecyclerView, list: List<FileViewModel>?, model: FileViewModel?, selectionEnabled: Boolean?) {
        // Because requireAll is false, a layout may set any subset of the three attributes.
        // Attributes left unset arrive as null, including the boxed Boolean.
        val adapter = recyclerView.adapter as MultipleFilesAdapter?

        selectionEnabled?.let {
            // Selection is only ever switched on: false and null both skip the call and never
            // disable selection.
            if(it) {
                adapter?.enableSelection()
            }
        }

        model?.let {
            // A single mfile value is wrapped as a one-item list for setFiles.
            adapter?.setFiles(listOf(model))
        }

        // If both mfile and rfiFiles are set, setFiles is called twice, and the rfiFiles call
        // comes last.
        list?.let {
            adapter?.setFiles(list)
        }
    }

    @JvmStatic
    @BindingAdapter("itemParentValues")
    fun bindParentValues(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemParentValuesV2ViewModel>) {
        // "as?" skips an adapter of another type instead of throwing.
        val adapter = recyclerView.adapter as? ParentValuesV2Adapter

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("pointsHistory")
    fun bindPointsHistory(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemLearningHistoryViewModel>) {
        // pointsHistory reuses ItemLearningHistoryViewModel items, clearing before adding.
        val adapter = recyclerView.adapter as PointsHistoryAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("pointsLeaderboard")
    fun bindPointsLeaderboard(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemLeaderboardViewModel>) {
        // pointsLeaderboard reuses ItemLeaderboardViewModel items, but unlike bindLeaderboard it
        // clears first.
        val adapter = recyclerView.adapter as PointsLeaderboardAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("pointsMissions")
    fun bindPointsMissions(recyclerView: RecyclerView, itemViewModel: ArrayList<ItemLearningViewModel>) {
        // pointsMissions reuses ItemLearningViewModel items and clears first, unlike bindLearning.
        val adapter = recyclerView.adapter as PointsMissionAdapter?

        adapter?.clearItems()
        adapter?.addItems(itemViewModel)
    }

    @JvmStatic
    @BindingAdapter("itemPollOptions")
    fun bindPollOptions(recyclerView: RecyclerView, itemViewModel: ArrayList<PopupQuizPollOptionViewModel>) {
        // Clear, then add, inside let.
        val adapter = recyclerView.adapter as PopupQuizOptionAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(itemViewModel)
        }
    }

    @JvmStatic
    @BindingAdapter("itemSelectValues")
    fun bindSelectValues(recyclerView: RecyclerView, v2ItemValueListViewModel: ArrayList<V2ItemValueListViewModel>) {
        // Both calls run only when the adapter is non-null.
        val adapter = recyclerView.adapter as ListSelectValueAdapter?
        adapter?.let {
            it.clearItems()
            it.addItems(v2ItemValueListViewModel)
        }
    }
}
