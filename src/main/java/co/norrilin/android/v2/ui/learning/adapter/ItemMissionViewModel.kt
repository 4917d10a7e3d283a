/*
 * Turns one MissionDataModel, the mission's end time, its active flag and its state into bindable
 * fields for a mission row. enabled is fixed at construction: while it is true, progress shows
 * zero, completed and overdue stay false and canDo is true. The getter properties build a new
 * field on each read from the mutable isOverdue and isDone, and three optional Runnable slots let
 * the owner attach numbered actions.
 */
package co.norrilin.android.v2.ui.learning.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.model.MissionDataModel
import com.orhanobut.hawk.Hawk
import java.util.Calendar

class ItemMissionViewModel(
    val data: MissionDataModel,
    endAt: String,
    val isActive: Boolean,
    val state: String
) {

    val enabled =
        ObservableBoolean((isActive && !data.currentSequence && state != "ended"))
    val title = ObservableField(data.name)
    /**
     * When disabled and missionUserTask is null, the count shows 0, e.g. "0 / 3".
     */
    val progress = ObservableField(
        "${if (enabled.get()) "0" else data.missionUserTask?.repetitionCount ?: 0} / ${data.repetition}"
    )
    val reward = ObservableField("+${data.point}")
    val busy = ObservableBoolean(false)
    val visible = ObservableBoolean(true)
    val interactive = ObservableBoolean(true)
    /**
     * Read once from Hawk storage at construction, so a later change to the stored account is not
     * seen by hasGoogleAccount or canSubmit.
     */
    private var googleAccount: String? = Hawk.get("google_account")
    val hasGoogleAccount =
        ObservableField(
            !(googleAccount.isNullOrEmpty())
        )
    val recognition =
        ObservableField((data.eventType == "post.recognition" && state == "running"))

    private val endDate = DateUtil.parseDate(endAt)
    /**
     * Overdue needs the current time past endAt and no completion time on the user task, so a
     * completed task is never overdue.
     */
    var isOverdue = Calendar.getInstance().time.after(endDate) && data.missionUserTask?.completedAt == null
    var isDone = data.missionUserTask?.completedAt != null

    private var onActionOne: Runnable? = null
    private var onActionTwo: Runnable? = null
    private var onActionThree: Runnable? = null

    /**
     * Does nothing while no action is set; the same holds for the other two run methods.
     */
    fun runActionOne() {
        this.onActionOne?.let {
            it.run()
        }
    }

    fun runActionTwo() {
        this.onActionTwo?.let {
            it.run()
        }
    }

    fun runActionThree() {
        this.onActionThree?.let {
            it.run()
        }
    }

    fun setActionOne(onActionOne: Runnable?) {
        this.onActionOne = onActionOne
    }

    fun setActionTwo(onActionTwo: Runnable?) {
        this.onActionTwo = onActionTwo
    }

    fun setActionThree(onActionThree: Runnable?) {
        this.onActionThree = onActionThree
    }

    /**
     * With canDo false this is false. With canDo true, a mission lacking targetId whose eventType
     * is not "post.create" is submittable only when no Google account is stored or the eventType
     * is "post.comment"; every other mission is submittable.
     */
    val canSubmit: ObservableField<Boolean>
        get() = ObservableField(
            if (canDo.get() == true)
                if (data.targetId == null && data.eventType != "post.create") {
                    googleAccount.isNullOrEmpty() || data.eventType == "post.comment"
                }
                else {
                  true
                }
            else {
                false
            }
        )

    val canDo: ObservableField<Boolean>
        get() = ObservableField(
            (!isOverdue && !isDone) || enabled.get()
        )

    /**
     * Empty unless the user task has a completion time, which is reparsed and shown as day, short
     * month and year.
     */
    val endsAtText: ObservableField<String>
        get() = ObservableField(
            if (data.missionUserTask?.completedAt != null) {
                DateUtil.formatDate(
                    DateUtil.parseDate(data.missionUserTask!!.completedAt), "dd MMM yyyy"
                )
            } else
                ""
        )

    val completed: ObservableField<Boolean>
        get() = ObservableField(
            isDone && !enabled.get()
        )

    val overdue: ObservableField<Boolean>
        get() = ObservableField(
            isOverdue && !enabled.get()
        )

    val active: ObservableField<Boolean>
        get() = ObservableField(
            isActive
        )
}
