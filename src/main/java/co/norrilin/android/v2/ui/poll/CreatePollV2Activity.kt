/*
 * Runs the poll-composition screen: it reads group and admin extras at start, keeps one expiry
 * Calendar that preset offsets or a date-then-time picker chain update, and grows or shrinks a
 * list of option rows inside the options container. Label chips toggle label ids and titles in the
 * view model, and participant choice goes through another activity under request code 100. The
 * view model drives the screen through navigator callbacks: option texts are pushed back on
 * request, validation errors open reusable dialogs, and success rebuilds the back stack after a
 * short delay. onCreate must create the calendar before the pickers and dialogs, because these
 * lateinit fields are read by later callbacks.
 */
package co.norrilin.android.v2.ui.poll

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TaskStackBuilder
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.BR
import co.norrilin.culture.fsconnect.R
import co.norrilin.android.databinding.V2ActivityCreatePollBinding
import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.databinding.V2ItemPollOptionBinding
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity
import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.v2.util.textfont.EditTextFont

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreatePollV2Activity : BaseActivity<V2ActivityCreatePollBinding, CreatePollViewModel>(), CreatePollNavigator {

    /**
     * Backs the viewModel property; it must hold a value before onCreate calls setNavigator, or
     * the lateinit access throws.
     */
    lateinit var createPollViewModel: CreatePollViewModel

    private lateinit var errorExpiredDialog: AlertDialog
    private lateinit var errorOptionsDialog: AlertDialog
    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var timePickerDialog: TimePickerDialog
    /**
     * The single expiry time shared by the presets and the pickers; every change mutates it in
     * place, so a preset chosen after a custom pick adds days on top of the picked date, not on
     * top of now.
     */
    private lateinit var calendar: Calendar
    /**
     * Null means no restriction, shown as "All"; an empty result array is turned into null by
     * handleSelectedEmployees.
     */
    private var selectedEmployees: Array<EmployeeSelected>? = null

    override val viewModel: CreatePollViewModel
        get() = createPollViewModel

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_create_poll

    companion object {

        /**
         * A null id is stored as a null extra, and onCreate then reads group_id as 0, which sends
         * the user to group selection.
         */
        fun createIntent(context: Context, isAdminPost: Boolean, isFromHome: Boolean, id: Int?, groupName: String?, groupType: String?)
                = Intent(context, CreatePollV2Activity::class.java).apply {
            putExtra("group_id", id)
            putExtra("group_name", groupName)
            putExtra("group_type", groupType)
            putExtra("is_admin", isAdminPost)
            putExtra("is_from_home", isFromHome)
        }
    }

    /**
     * Uses safe calls, so nothing is recorded when either list is null; removeLabel mirrors this
     * by id and by title.
     */
    private fun addLabel(label: LabelDataModel) {
        viewModel.labelIds?.add(label.id)
        viewModel.tags?.add(label.title)
    }

    /**
     * Changes only the date fields and keeps the earlier hour and minute; the display is not
     * refreshed until the time picker confirms. The month is zero-based, as DatePicker supplies
     * it.
     */
    private fun setDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        calendar.set(year, monthOfYear, dayOfMonth)
    }

    /**
     * Moves forward from the calendar's current value and pins the time to 23:59, so 3 on day D
     * gives D+3 at 23:59; seconds keep their old value. Unlike setDate, it publishes the result at
     * once.
     */
    private fun addDays(days: Int) {
        calendar.add(Calendar.DAY_OF_MONTH, days)
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        updateExpiryDisplay()
    }

    /**
     * Seconds and milliseconds keep whatever value the calendar already had.
     */
    private fun setTime(hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
    }

    /**
     * A missing or empty array clears the selection back to null before the label and view model
     * are refreshed.
     */
    private fun handleSelectedEmployees(data: Intent?) {
        val parcelables = data?.getParcelableArrayExtra("selectedEmployees")
        selectedEmployees = if (parcelables != null && parcelables.isNotEmpty()) {
            EmployeeSelected.fromParcelables(parcelables)
        } else {
            null
        }
        updateSelectedEmployees()
    }

    /**
     * Remove buttons show only while more than two rows exist, so the UI cannot drop below two
     * options: with 3 rows all are visible, and after one removal the remaining 2 are hidden. Rows
     * without the button are skipped by mapNotNull.
     */
    private fun updateRemoveButtons() {
        val container = findViewById<LinearLayout>(R.id.options)
        val count = container.childCount
        val children = (0 until count).mapNotNull {
            container.getChildAt(it).findViewById<ImageView>(R.id.button_remove_option)
        }
        children.forEach {
            it.visibility = if (count > 2) View.VISIBLE else View.GONE
        }
    }

    /**
     * The isShowing check keeps repeated taps from stacking a second show on the same dialog; the
     * time, error and expiry dialogs use the same guard.
     */
    private fun showDatePicker() {
        if (!datePickerDialog.isShowing) {
            datePickerDialog.show()
        }
    }

    private fun showTimePicker() {
        if (!timePickerDialog.isShowing) {
            timePickerDialog.show()
        }
    }

    private fun removeLabel(label: LabelDataModel) {
        viewModel.labelIds?.remove(label.id)
        viewModel.tags?.remove(label.title)
    }

    /**
     * Swaps between the active and inactive vector icon to match the chip's selected state.
     */
    private fun setLabelIcon(binding: V2ItemLabelBinding, selected: Boolean) {
        val icon = VectorDrawableCompat.create(resources,
                if (selected) R.drawable.ic_announcement_active else R.drawable.ic_announcement_inactive,
                theme)
        binding.icon.setImageDrawable(icon)
    }

    /**
     * The tint comes from the stored primaryColor preference, with the string resource as
     * fallback; Color.parseColor throws IllegalArgumentException if that value is not a valid
     * color string.
     */
    private fun styleInputs() {
        ColorUtil.tintSwitch(findViewById<SwitchCompat>(R.id.switch_restricted))
        ColorUtil.tintCursor(findViewById<EditTextFont>(R.id.question_input))
        findViewById<EditTextFont>(R.id.question_input)
                .background
                .setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                        PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Picking a date chains straight into the time picker, so a custom expiry is always date
     * first, then time. The initial date is the calendar's value at setup time.
     */
    private fun setupDatePicker() {
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            setDate(year, monthOfYear, dayOfMonth)
            showTimePicker()
        }

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        datePickerDialog = DatePickerDialog(this, dateSetListener, year, month, day)
        val datePicker = datePickerDialog.datePicker
        // Sets the minimum just under the current instant, so past days are blocked while today
        // stays selectable.
        datePicker.minDate = System.currentTimeMillis() - 1000
    }

    /**
     * Builds the label as 24-hour time, a comma, then the locale's long date, e.g. 14:05 gives
     * "14:05, " followed by the long date. It also hands the epoch milliseconds to the view model,
     * which keeps the shown and stored values in step.
     */
    private fun updateExpiryDisplay() {
        viewModel.expirationLabel.set(SimpleDateFormat("HH:mm", Locale.getDefault()).format(calendar.time)
                + ", " + DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault()).format(calendar.time))
        viewModel.setExpirationTime(calendar.timeInMillis)
    }

    /**
     * Opens at the calendar's hour and minute as they were at setup, in 12-hour mode; confirming
     * writes the time and publishes the expiry.
     */
    private fun setupTimePicker() {
        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
            setTime(hourOfDay, minute)
            updateExpiryDisplay()
        }

        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]

        timePickerDialog = TimePickerDialog(this, onTimeSetListener, hours, minutes, false)
    }

    /**
     * Built once and reused by showExpirationRequiredError, with an empty title; the options
     * dialog below follows the same pattern.
     */
    private fun setupExpiredDialog() {
        val message = stringProvider.getString("Please select poll expiry time")
        val okLabel = stringProvider.getString("Ok")
        errorExpiredDialog = ViewUtils.getNeutralDialog(this, "", message, false, okLabel)
    }

    private fun setupErrorOptionsDialog() {
        val message = stringProvider.getString("Please fill minimum 2 options")
        val okLabel = stringProvider.getString("Ok")
        errorOptionsDialog = ViewUtils.getNeutralDialog(this, "", message, false, okLabel)
    }

    /**
     * Builds a cancelable list dialog whose click dismisses it and then matches the chosen text
     * against the same three lookups, so dispatch depends on those strings being distinct. "Custom
     * Time" starts the date-then-time chain.
     */
    private fun showExpiryChoices() {
        val options = arrayOf(
                stringProvider.getString("Three Days"),
                stringProvider.getString("A Week"),
                stringProvider.getString("Custom Time")
        )
        AlertDialog.Builder(this)
                .apply {
                    setCancelable(true)
                    setItems(options) { dialog, which ->
                        dialog.dismiss()
                        val type = options[which]
                        when (type) {
                            stringProvider.getString("Three Days") -> addDays(3)
                            stringProvider.getString("A Week") -> addDays(7)
                            stringProvider.getString("Custom Time") -> showDatePicker()
                        }
                    }
                }.create()
    }

    /**
     * Shows a summary of the chosen employees, or "All" when none are chosen, and always passes
     * the current selection, including null, on to the view model.
     */
    private fun updateSelectedEmployees() {
        createPollViewModel.participationLabel.set(
                if (selectedEmployees != null && selectedEmployees!!.isNotEmpty()) {
                    AppUtils.buildTagSummary(this, selectedEmployees, 3).toString()
                } else stringProvider.getString("All"))
        createPollViewModel.setSelectedEmployees(selectedEmployees)
    }

    /**
     * This navigator callback opens the date picker.
     */
    override fun openGroupSelection() {
        showDatePicker()
    }

    /**
     * Collects option texts in row order and skips only empty strings; text made of spaces is
     * kept. The view model receives the filtered list, so a third filled row still counts when the
     * first two are blank.
     */
    override fun showPostingProgress() {
        val container = findViewById<LinearLayout>(R.id.options)
        val count = container.childCount
        val maybeEditTexts = (0 until count).mapNotNull {
        container.getChildAt(it).findViewById<EditText>(R.id.edit_text_option)
        }
        val options = arrayListOf<String>()
        maybeEditTexts.forEach {
            if (!TextUtils.isEmpty(it.text.toString())) {
                options.add(it.text.toString())
            }
        }
        viewModel.setOptions(options)
    }

    override fun showTooFewOptionsError() {
        if (!errorOptionsDialog.isShowing) {
            errorOptionsDialog.show()
        }
    }

    /**
     * After 500 ms it starts MainActivity with a feed on top, so pressing back from the feed lands
     * on main. A groupId of -1 selects the general feed; any other value opens that group's
     * detail.
     */
    override fun onPollCreated() {
        Handler().postDelayed(Runnable {
            val stackBuilder = TaskStackBuilder.create(this)
            val mainIntent = MainActivity.createIntent(this)
            val detailIntent = if (viewModel.groupId == -1) {
                GeneralFeedV2Activity.createIntent(this)
            } else {
                GroupDetailV2Activity.newIntent(this, viewModel.groupId, false, null)
            }
            stackBuilder.addNextIntent(mainIntent)
            stackBuilder.addNextIntent(detailIntent)
            stackBuilder.startActivities()
        }, 500)
    }

    /**
     * Sets the toolbar title and passes the group name along to setUpToolbar.
     */
    override fun showGroupName(groupName: String) {
        val title = stringProvider.getString("Create Polling")
        setUpToolbar(title, true, groupName)
    }

    /**
     * This callback appends one option row and allows at most 10: at 10 rows it shows a snackbar
     * instead. Each row's remove button detaches that row and recomputes remove-button visibility.
     */
    override fun showExpirationPicker() {
        val container: LinearLayout = findViewById(R.id.options)
        if (container.childCount >= 10) {
            showSnackbar(stringProvider.getString("Maximum poll option is 10"))
        } else {
            val binding = DataBindingUtil.inflate<V2ItemPollOptionBinding>(
                    LayoutInflater.from(this),
                    R.layout.v2_item_poll_option,
                    null,
                    false)
            binding.removeButton.setOnClickListener {
                val container = findViewById<LinearLayout>(R.id.options)
                container.removeView(binding.root)
                updateRemoveButtons()
            }

            ColorUtil.tintCursor(binding.optionEdit)
            binding.removeButton.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            val container2 = findViewById<LinearLayout>(R.id.options)
            container2.addView(binding.root)
            updateRemoveButtons()
        }
    }

    /**
     * Clears and rebuilds every chip on each call. Chips always start silver, whatever the
     * selected flag says; that flag is true when labelType equals the lowercased "Announcement"
     * string.
     */
    override fun showLabels(labels: ArrayList<LabelDataModel>) {
        val container: LinearLayout = findViewById(R.id.label_container)
        container.removeAllViews()
        labels.forEach { label ->
            val labelBinding = DataBindingUtil.inflate<V2ItemLabelBinding>(
                    LayoutInflater.from(this), R.layout.v2_item_label,
                    findViewById(R.id.label_container), false
            )
            val labelViewModel = ItemLabelV2ViewModel()
            labelViewModel.text.set(label.title)
            labelViewModel.selected.set(label.labelType == stringProvider.getString("Announcement").toLowerCase())
            labelBinding.setViewModel(labelViewModel)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(28))
            params.setMargins(0, 0, ViewUtils.dpToPx(8), 0)
            labelBinding.container.layoutParams = params
            // Toggles the label's selection in the poll view model
            labelBinding.container.setOnClickListener {
                // A null or empty id list goes straight to the add branch, since no label can be
                // selected yet; otherwise membership of label.id decides remove or add.
                if (viewModel.labelIds != null && viewModel.labelIds!!.isNotEmpty()) {
                    if (viewModel.labelIds!!.contains(label.id)) {
                        ColorUtil.setGradientColor(labelBinding.container, ContextCompat.getColor(this, R.color.silver))
                        removeLabel(label)
                        setLabelIcon(labelBinding, false)
                    } else {
                        ColorUtil.setGradientColor(labelBinding.container, Color.parseColor(label.colorCode))
                        addLabel(label)
                        setLabelIcon(labelBinding, true)
                    }
                } else {
                    ColorUtil.setGradientColor(labelBinding.container, Color.parseColor(label.colorCode))
                    addLabel(label)
                    setLabelIcon(labelBinding, true)
                }
            }
            ColorUtil.setGradientColor(labelBinding.container, resources.getColor(R.color.silver))
            container.addView(labelBinding.root)
        }
    }

    /**
     * Only a successful result for request code 100 updates participants; a cancelled pick keeps
     * the earlier selection and reaches super instead.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            handleSelectedEmployees(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The navigator is set first so that view-model callbacks have a target, and the calendar is
     * created before the pickers read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPollViewModel.setNavigator(this)
        calendar = Calendar.getInstance()
        intent?.extras?.let {
            viewModel.setAdminPost(it.getBoolean("is_admin"))
            // A group_id of 0, including a missing extra, opens SelectGroupV2Activity, and this
            // screen still finishes its own setup.
            if (it.getInt("group_id") != 0) {
                createPollViewModel.setGroup(it.getInt("group_id"), it.getString("group_name", null),
                        it.getString("group_type", null), it.getBoolean("is_from_home"))
                showGroupName(it.getString("group_name", null))
            } else {
                startActivity(SelectGroupV2Activity.createIntent(this, 1))
            }
        }
        showExpiryChoices()
        // Both pickers take their initial values from the calendar as it is now.
        setupTimePicker()
        setupDatePicker()
        styleInputs()
        setupExpiredDialog()
        setupErrorOptionsDialog()
        viewModel.loadLabels()
        // Called twice so the screen opens with the minimum of two option rows, with their remove
        // buttons hidden.
        showExpirationPicker()
        showExpirationPicker()
    }

    /**
     * The menu's text view acts as the Done button that submits the poll; it takes the view
     * model's color when one is set.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)
        menu?.findItem(R.id.action_textview)?.actionView.let {
            val view = it as TextView
            view.text = stringProvider.getString("Done")
            view.setOnClickListener {
                viewModel.submitPoll()
            }
            if (viewModel.color.get() != null) {
                view.setTextColor(viewModel.color.get()!!)
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun showExpirationRequiredError() {
        if (!errorExpiredDialog.isShowing) {
            errorExpiredDialog.show()
        }
    }

    /**
     * Sends the current selection along when there is one, and uses 0 when groupId is null;
     * request code 100 matches onActivityResult.
     */
    override fun openEmployeeSelection() {
        val intent = Intent(this, SelectGroupMemberForSurveyActivity::class.java)
        intent.putExtra("group_id", viewModel.groupId ?: 0)
        selectedEmployees?.let { intent.putExtra("selectedEmployees", it) }
        startActivityForResult(intent, 100)
    }
}
