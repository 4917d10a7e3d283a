package co.norrilin.android.ui.widget.progress

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import co.norrilin.android.databinding.DialogLoadtoastBinding
import co.norrilin.culture.fsconnect.R

open class LoadToastDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    private var message: String? = null
    private lateinit var binding: DialogLoadtoastBinding
    private var successCallback: Runnable? = null

    /**
     * Sets the success state and exit animation for the alert.
     */
    fun playSuccess() {
        // binding is assigned only in onCreate, so call this after show(). The 150 ms delay runs
        // before the exit animation starts.
        binding.relativeLayout.postDelayed({
            binding.loadToastView.success()
            this@LoadToastDialog.animateOut(true)
        }, 150)
    }

    /**
     * Sets the failure state and exit animation for the alert.
     */
    fun playFailure() {
        binding.relativeLayout.postDelayed({
            binding.loadToastView.error()
            this@LoadToastDialog.animateOut(false)
        }, 150)
    }

    /**
     * Sets the callback for the success event.
     *
     * @param callback code to be run after the alert is finished.
     */
    fun setSuccessCallback(callback: Runnable?) {
        // A null callback is ignored, so an existing callback cannot be cleared this way.
        if (callback != null) this.successCallback = callback
    }

    /**
     * Sets the callback for the success event and plays the success state. Convenience method.
     */
    fun showSuccess(onSuccessListener: Runnable) {
        setSuccessCallback(onSuccessListener)
        playSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A null saved state is replaced with an empty bundle before calling super.
        val mSavedInstanceState = savedInstanceState ?: Bundle.EMPTY
        super.onCreate(mSavedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_loadtoast, null, false) as DialogLoadtoastBinding

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With this and the empty onBackPressed, the dialog closes only through the play methods
        // or onStop.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.loadToastView.setText(message ?: "")
        binding.loadToastView.setProgressColor(ContextCompat.getColor(context, R.color.color_success))
        // The fade-in is posted rather than run inside onCreate. The toast starts transparent and
        // reaches full opacity over 100 ms.
        binding.relativeLayout.postDelayed({
            binding.loadToastView.show()

            binding.loadToastView.alpha = 0f
            val animator = binding.loadToastView.animate()

            animator.alpha(1f).setListener(null).setInterpolator(DecelerateInterpolator()).setDuration(100).setStartDelay(0).start()
        }, 1)
    }

    override fun onStop() {
        // The dialog is dismissed whenever the host stops, so it never outlives a backgrounded
        // screen.
        if (isShowing && context != null) dismiss()
    }

    /**
     * Animates the alert out of view. If there is a successCallback set then
     * execute it when the animation is finished.
     */
    private fun animateOut(success: Boolean) {
        // The toast waits 600 ms, then fades and slides up by its own height over 300 ms. After
        // playSuccess, the callback runs about 150 + 600 + 300 = 1050 ms later.
        val animator = binding.loadToastView.animate()
                .alpha(0f)
                .setStartDelay(600)
        animator.translationY(-binding.loadToastView.height.toFloat())
                .setInterpolator(AccelerateInterpolator())
                .setDuration(300)
                .setListener(object : Animator.AnimatorListener {
                    // On success the callback runs before dismiss. On failure no callback runs.
                    override fun onAnimationEnd(animator: Animator) {
                        // if the caller set a callback then execute it
                        if (success && successCallback != null) successCallback!!.run()

                        // ensure nothing bad happened while we were animating
                        if (this@LoadToastDialog.context != null) {
                            dismiss()
                        }
                    }

                    override fun onAnimationCancel(animator: Animator) {}

                    override fun onAnimationRepeat(animator: Animator) {}

                    override fun onAnimationStart(animator: Animator) {}
                }).start()
    }

    override fun onBackPressed() {
        //not dismiss dialog when back pressed
    }

    companion object {

        fun create(context: Context, message: String): LoadToastDialog {
            val dialog = LoadToastDialog(context, R.style.AlertDialog)
            dialog.message = message
            return dialog
        }
    }
}
