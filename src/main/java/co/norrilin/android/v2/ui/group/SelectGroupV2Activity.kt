/*
 * Hosts the group picker by placing a SelectGroupV2Fragment built from the selection type carried
 * in the launch intent, under a toolbar whose title comes from a string lookup. Callers use
 * createIntent to start it, which writes the same extra key that onCreate reads back. Leaving with
 * the back key first posts a SelectGroupBackEvent on the shared bus, so other parts of the app can
 * react to the picker being dismissed.
 */
package co.norrilin.android.v2.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivitySelectGroupBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.culture.fsconnect.R

import javax.inject.Inject

class SelectGroupV2Activity : BaseActivity<V2ActivitySelectGroupBinding, SelectGroupV2ViewModel>() {

    @Inject
    internal lateinit var selectGroupViewModel: SelectGroupV2ViewModel

    override val viewModel: SelectGroupV2ViewModel
        get() = selectGroupViewModel

    override fun getBindingVariable(): Int {
        // data binding variable id of the view model
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_select_group
    }

    override fun onBackPressed() {

        // The event is posted before the default back handling runs, so listeners hear of the
        // dismissal first.
        RxBus.getInstance().post(SelectGroupBackEvent())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setUpToolbar(StringProvider.getInstance().getString("Select Group"), true)

        // An intent without the extra yields -1, which the fragment treats like any type other
        // than 3 or 4, a plain selection.
        ActivityUtil.replaceFragment(
            SelectGroupV2Fragment.newInstance(
                getIntent().getIntExtra(
                    "select_group_type",
                    -1
                )
            ),
            supportFragmentManager
        )
    }

    companion object {

        /**
         * The type given here decides the tap behaviour in the fragment: 3 opens group details, 4
         * posts a repost event, 1 starts with paging off.
         */
        fun createIntent(context: Context, type: Int): Intent {
            val intent = Intent(context, SelectGroupV2Activity::class.java)
            intent.putExtra("select_group_type", type)
            return intent
        }
    }
}
