/*
 * Screen where the user types a free-text feeling reason and confirms it from a toolbar text
 * button. onCreate sets the localized title, registers the activity as the view model's navigator
 * and tints the input cursor. Tapping "Next" reads the bound reason from the view model and either
 * flags the field as empty or posts a FeelingReasonCustomEvent on the shared RxBus.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.norrilin.android.R.id
import co.norrilin.android.databinding.V2ActivityCustomReasonBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.FeelingReasonCustomEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.v2.util.textfont.MultiAutoCompleteTextFont
import co.norrilin.culture.fsconnect.R

class CustomReasonV2Activity : BaseActivity<V2ActivityCustomReasonBinding, CustomReasonViewModel>(), BaseNavigator {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, CustomReasonV2Activity::class.java)
        }
    }

    /**
     * lateinit: reading it before injection assigns it throws
     * UninitializedPropertyAccessException, so injection must happen before onCreate calls
     * setNavigator.
     */
    lateinit var customReasonViewModel: CustomReasonViewModel

    //Binding variable.
    private val VARIABLE_VIEW_MODEL = 11

    override fun getBindingVariable(): Int {
        return VARIABLE_VIEW_MODEL
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_custom_reason
    }

    override val viewModel: CustomReasonViewModel
        get() = customReasonViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val titlePage = stringProvider.getString("Other Reason")
        setUpToolbar(titlePage, true)

        customReasonViewModel.setNavigator(this)

        val editText = findViewById<MultiAutoCompleteTextFont>(id.text_input)
        ColorUtil.tintCursor(editText)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_textview, menu)

        val actionTextView = menu?.findItem(R.id.action_textview)?.actionView as TextView
        actionTextView?.setTextColor(ContextCompat.getColor(this, R.color.primaryPink))
        actionTextView?.text = stringProvider.getString("Next")
        actionTextView?.setOnClickListener(View.OnClickListener {
            val reason = customReasonViewModel.reasonField.get()

            // isNullOrBlank rejects null, empty and whitespace-only input, so "   " counts as
            // empty; the error appears on the field and nothing is posted.
            if(reason.isNullOrBlank()){
                val editText = findViewById<MultiAutoCompleteTextFont>(id.text_input)
                editText.setError(stringProvider.getString("Reason should not be empty"))

                return@OnClickListener
            }

            // The activity neither finishes nor navigates here; acting on the reason is left to
            // whatever listens for this event on the bus.
            RxBus.getInstance().post(FeelingReasonCustomEvent(reason))
        })

        // Applied after the pink default, so a view model color wins when one is set; it is read
        // only once, when the menu is created.
        if(customReasonViewModel.color.get() != null) {
            actionTextView?.setTextColor(customReasonViewModel.color.get()!!)
        }

        return super.onCreateOptionsMenu(menu)
    }

}
