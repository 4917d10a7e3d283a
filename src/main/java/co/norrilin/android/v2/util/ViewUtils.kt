package co.norrilin.android.v2.util

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import co.norrilin.android.util.Prefs
import co.norrilin.culture.fsconnect.R

/**
 * A class for commonly used View utility methods
 */
object ViewUtils {

    private const val CUSTOM_DIALOG_MARGIN_DP = 16
    private var cachedScreenWidth = 0

    /**
     * Convenience function to convert DP to pixels
     * @param dp The DP value to be converted
     * @return The value of [dp] in pixels
     */
    fun dpToPx(dp: Int): Int {
        // Uses the system display density rather than a Context's, and toInt truncates toward
        // zero. For example, 16dp at density 2.625 gives 42px.
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }

    /**
     * Creates an AlertDialog with custom content
     * @param context The context with which to render the dialog
     * @param customView The view to actually display inside the dialog
     * @param title The dialog title (empty to exclude)
     * @param touchOutsideCancel Whether the dialog can be cancelled
     * @param positiveLabel The label to display on the button that confirms the action
     * @param positiveAction The action to be triggered when the confirmation button is tapped
     * @param negativeLabel The label to display on the button that indicates non-confirmation
     * @param negativeAction The action to be triggered when the negative button is tapped
     * @return An [AlertDialog] object that matches the parameters that were passed in
     */
    fun getCustomViewAlertDialog(
            context: Context,
            customView: View,
            title: String,
            touchOutsideCancel: Boolean,
            positiveLabel: String,
            positiveAction: Runnable?,
            negativeLabel: String?,
            negativeAction: Runnable?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context)
        // An empty title leaves out the title area.
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setView(customView)
        // The dialog is dismissed before the action runs; a null action just closes it.
        builder.setPositiveButton(positiveLabel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            positiveAction?.run()
        }
        // A null label omits the negative button entirely, and negativeAction is then never
        // called.
        if (negativeLabel != null) builder.setNegativeButton(negativeLabel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            negativeAction?.run()
        }
        val dialog = builder.create()
        // Controls both back-key cancellation and touch-outside dismissal.
        dialog.setCancelable(touchOutsideCancel)
        // The dialog is the screen width minus a 16dp margin on each side. For example, a 1080px
        // screen at density 3 gives 1080 - 96 = 984px.
        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(CUSTOM_DIALOG_MARGIN_DP * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Buttons can only be fetched and recolored once the dialog is shown. parseColor throws if
        // the stored "primaryColor" or the resource default is not a valid color string such as
        // "#RRGGBB".
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }
        return dialog
    }

    /**
     * Creates an [AlertDialog] with two buttons tied to 'positive' and 'negative' labels
     * @param context The context with which to render the dialog
     * @param title The title of the dialog (empty to exclude)
     * @param message The message of the dialog
     * @param touchOutsideCancel Whether the dialog can be cancelled
     * @param positiveLabel The label to display on the button that confirms the action
     * @param positiveAction The action to be triggered when the confirmation button is tapped
     * @param negativeLabel The label to display on the button that indicates non-confirmation
     * @param negativeAction The action to be triggered when the negative button is tapped
     * @return A dialog populated with the specified values
     */
    fun getDialog(
            context: Context,
            title: String,
            message: String,
            touchOutsideCancel: Boolean,
            positiveLabel: String,
            positiveAction: Runnable?,
            negativeLabel: String?,
            negativeAction: Runnable?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.ThemeDialogCustom)
        // Configure parameters
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveLabel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            positiveAction?.run()
        }
        if (negativeLabel != null) builder.setNegativeButton(negativeLabel) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            negativeAction?.run()
        }
        val dialog = builder.create()
        dialog.setCancelable(touchOutsideCancel)
        // Adjust the layout for margins
        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(CUSTOM_DIALOG_MARGIN_DP * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Enforce custom theme
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }
        return dialog
    }

    /**
     * Creates an [AlertDialog] with a single button
     * @param context The context with which to render the dialog
     * @param title The title of the dialog (empty to exclude)
     * @param message The dialog message
     * @param touchOutsideCancel Whether the dialog can be cancelled
     * @param neutralLabel The text to display on the button that dismisses the dialog
     * @return An [AlertDialog] object that matches the input parameters
     */
    fun getNeutralDialog(
            context: Context,
            title: String,
            message: String,
            touchOutsideCancel: Boolean,
            neutralLabel: String
    ): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.ThemeDialogCustom)
        if (title.isNotEmpty()) builder.setTitle(title)
        builder.setMessage(message)
        // The only button, and it just dismisses the dialog.
        builder.setNeutralButton(neutralLabel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCancelable(touchOutsideCancel)
        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(CUSTOM_DIALOG_MARGIN_DP * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Enforce custom theme
        // Align the button to the end of the button bar
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            // Assumes the neutral button sits in a LinearLayout button bar whose child at index 1
            // is the spacer. Hiding it and using END gravity pushes the button to the end of the
            // bar.
            val parent = button.parent as LinearLayout
            parent.gravity = Gravity.END
            val spacer = parent.getChildAt(1)
            spacer.visibility = View.GONE
            button.setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }
        return dialog
    }

    /**
     * Returns the spinning progress dialog which is used to indicate an ongoing activity.
     * @param context The context in which to display the element
     * @param message The message to display to the screen which indicates the actual action
     */
    fun getProgressDialog(context: Context, message: CharSequence): ProgressDialog {
        val dialog = ProgressDialog(context)
        dialog.setMessage(message)
        dialog.isIndeterminate = true
        // mutate() gives this dialog its own drawable state, so the color filter does not tint
        // other progress bars that share the same indeterminate drawable.
        val mutateIcon = ProgressBar(context).indeterminateDrawable.mutate()
        mutateIcon.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_IN)
        dialog.setIndeterminateDrawable(mutateIcon)
        // Neither the back key nor an outside touch can close it; the caller has to dismiss it.
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * Returns the screen width in pixels, measured once and cached afterwards
     */
    fun getScreenWidth(context: Context): Int {
        // Zero means not yet measured, so the width is read once and kept for the life of the
        // process; later rotations or window size changes do not update it. If the display reports
        // zero width, it is measured again on the next call.
        if (cachedScreenWidth == 0) {
            @Suppress("DEPRECATION")
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            display.getSize(size)
            cachedScreenWidth = size.x
        }
        return cachedScreenWidth
    }

    /**
     * @param pressedColor hex color without # in front
     * @param normalColor hex color without # in front
     * @return Button Background with pressed and non-pressed color
     */
    fun createButtonBackground(normalColor: String, pressedColor: String): StateListDrawable{
        val colorState = StateListDrawable()

        val activeShape = GradientDrawable()
        // The "#" is added here, so callers pass bare hex such as "FF0000"; a value that already
        // starts with "#" makes parseColor throw.
        activeShape.setColor(Color.parseColor("#${pressedColor}"))
        // StateListDrawable uses the first state that matches, so the pressed state has to be
        // added before the empty catch-all set.
        colorState.addState(intArrayOf(android.R.attr.state_pressed),activeShape)

        val defaultShape = GradientDrawable()
        defaultShape.setColor(Color.parseColor("#${normalColor}"))
        // An empty state set matches every state, so this is the fallback for the not-pressed
        // case.
        colorState.addState(IntArray(0),defaultShape)

        return colorState
    }
}
