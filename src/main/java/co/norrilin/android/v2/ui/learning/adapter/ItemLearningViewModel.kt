/*
 * Wraps one LearningDataModel as bindable fields for a learning list row. Title, subtitle and the
 * status flags are fixed when the object is built, by comparing the clock against startsAt and
 * endsAt. remainingTime and tasksLeftText are rebuilt as new fields on every read.
 */
package co.norrilin.android.v2.ui.learning.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.model.LearningDataModel
import java.util.Calendar

class ItemLearningViewModel constructor(val data: LearningDataModel, selected: Boolean = false) {

    val title = ObservableField(data.name)

    val subtitle = ObservableField(data.description)

    /**
     * While tasks remain, an item not started yet is upcoming and one between its start and end is
     * ongoing; an ended one is neither. When tasksLeft is 0, both are false and noTasks is true.
     */
    val ongoing =
        ObservableField(
            Calendar.getInstance().time.after(DateUtil.parseDate(data.startsAt))
                    && !Calendar.getInstance().time.after(DateUtil.parseDate(data.endsAt))
                    && data.tasksLeft != 0
        )

    /**
     * True only when tasksLeft is exactly zero; a negative count is treated as having tasks by
     * ongoing and upcoming.
     */
    val noTasks = ObservableField(data.tasksLeft == 0)

    val upcoming =
        ObservableField(
            !Calendar.getInstance().time.after(DateUtil.parseDate(data.startsAt))
                    && data.tasksLeft != 0
        )

    val selected = ObservableField(selected)

    val remainingTime: ObservableField<String>
        get() {
            val cal = Calendar.getInstance()

            // Milliseconds until endsAt; after the end this is negative, and the truncating Long
            // division then yields negative parts.
            val different = DateUtil.parseDate(data.endsAt).time - cal.time.time

            val second: Long = 1000L
            val minute = second * 60
            val hour = minute * 60
            val day = hour * 24

            // Example: 98,400,000 ms is one day plus 10,800,000 ms, giving daysLeft 1 and
            // hoursLeft 3, shown as "1d 3h"; only the first two values fill the pattern.
            val daysLeft = different / day
            val hoursLeft = different % day / hour
            val minutesLeft = different % hour / minute
            val secondsLeft = different % minute / second

            return ObservableField(
                String.format(
                    "%dd %dh",
                    daysLeft,
                    hoursLeft,
                    minutesLeft,
                    secondsLeft
                )
            )
        }

    /**
     * Any count of 1 or less, including 0, uses the singular string, which is then formatted with
     * the count.
     */
    val tasksLeftText: ObservableField<String>
        get() = ObservableField(
            if (data.tasksLeft > 1) StringProvider.getInstance().getString("%s tasks left").format(data.tasksLeft)
            else StringProvider.getInstance().getString("%s task left").format(data.tasksLeft)
        )
}
