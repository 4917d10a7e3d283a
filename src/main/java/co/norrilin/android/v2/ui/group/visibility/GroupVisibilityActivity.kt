/*
 * Lets the user pick a group type, either while creating a new group or to change the type of an
 * existing one. onCreate reads the "is_edit" flag from the intent, hands it to the view model, and
 * titles the toolbar to match. The view model then either opens the group-name screen or saves the
 * type and calls back here. On a successful save, this screen posts a group-detail update event on
 * the bus and closes.
 */
package co.norrilin.android.v2.ui.group.visibility

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityGroupVisibilityBinding
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.GroupDetailUpdateEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.group.name.GroupNameV2Activity
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class GroupVisibilityActivity : BaseActivity<V2ActivityGroupVisibilityBinding, GroupVisibilityViewModel>(),
    GroupVisibilityNavigator {

    /**
     * The viewModel property returns this same instance, so the base class and this activity share
     * one view model.
     */
    @Inject
    lateinit var groupVisibilityViewModel: GroupVisibilityViewModel
    private var isEdit = false


    /**
     * Called by the view model after a successful edit. The bus event lets other screens refresh
     * the group details before this one finishes.
     */
    override fun onVisibilityUpdated() {
        RxBus.getInstance().post(GroupDetailUpdateEvent())
        finish()
    }

    /**
     * Create flow: only the chosen type is forwarded to the name screen, and every other argument
     * is null.
     */
    override fun openGroupName(groupType: String) {
        startActivity(GroupNameV2Activity.createIntent(this, null, null, groupType, null, null))
    }

    override val viewModel: GroupVisibilityViewModel
        get() {
            return groupVisibilityViewModel
        }

    override fun getBindingVariable(): Int {
        return BR.viewModel;
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_group_visibility;
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before setEdit and before any selection can happen, so the view model's navigator
        // callbacks reach this activity.
        groupVisibilityViewModel.navigator = this

        // If the extras or the key are missing, the result is false, which means create mode.
        isEdit = intent.extras?.getBoolean("is_edit", false) ?: false
        viewModel.setEdit(isEdit)

        val title = if(isEdit){
            stringProvider.getString("Edit Group")
        } else{
            stringProvider.getString("Create Group")
        }

        setUpToolbar(title, true, stringProvider.getString("Group Type"))
    }


    companion object {
        /**
         * Stores the flag under the same "is_edit" key that onCreate reads back.
         */
        fun createIntent(context: Context, isEdit: Boolean): Intent {
            val intent = Intent(context, GroupVisibilityActivity::class.java)
            intent.putExtra("is_edit", isEdit)
            return intent
        }
    }
}
