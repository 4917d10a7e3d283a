/*
 * Turns one learning-history record into observable strings for a list row. The title is read once
 * when the object is built. The date, icon, amount and color are worked out again on every read
 * and come back in a new ObservableField each time. Icon, amount sign and color all depend on the
 * mission task type together with the activity type. The pairing of "step.count" with "log" is the
 * only one that moves away from the coin icon, the green color and the signed amount.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.util.DateTimeUtil

class ItemLearningHistoryViewModel(item: LearningHistoryDataModel) {

    private val dataModel: LearningHistoryDataModel = item

    val title: ObservableField<String> = ObservableField(item.missionTask.title)

    /**
     * Each read builds a new field, so anything written into a returned field is lost by the next
     * read.
     */
    val date: ObservableField<String>
        get() {
            // Parses completedAt, then formats it as abbreviated month, two-digit day and
            // four-digit year.
            val date = DateTimeUtil.formatDateTime(DateTimeUtil.parseDateTime(dataModel.completedAt), "MMM dd, yyyy")
            return ObservableField(date)
        }

    val icon: ObservableField<String>
        get() {
            var icon = "mission_icon_coin"
            if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "achieve") icon = "mission_icon_coin"
            else if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "log") icon = "mission_icon_steps"
            return ObservableField(icon)
        }

    val amount: ObservableField<String>
        get() {
            var amount = ""
            // Positive amounts get a plus sign and others are shown as they are: 5 gives "+5", 0
            // gives "0" and -3 gives "-3".
            if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "achieve") amount = if(dataModel.missionTask.amount > 0) "+" + dataModel.missionTask.amount else "" + dataModel.missionTask.amount
            else if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "log") amount = "" + dataModel.missionTask.amount
            else amount = if(dataModel.missionTask.amount > 0) "+" + dataModel.missionTask.amount else "" + dataModel.missionTask.amount
            return ObservableField(amount)
        }

    val color: ObservableField<String>
        get() {
            var color = "#03ce58"
            if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "achieve") color = "#03ce58"
            else if(dataModel.missionTask.type == "step.count" && dataModel.activityType == "log") color = "#5e5e5e"
            return ObservableField(color)
        }

}
