/*
 * Shows a tabbed screen for choosing who receives a recognition: an Individuals tab, plus a Groups
 * tab for each "group_recognition" entry in the cached feature config. onCreate reads the launch
 * extras and requests the recognition config. Only when that request finishes, whether it succeeds
 * or fails, does it build the tab list, adapter and tab bar. The search box and the RxBus form a
 * loop: typing posts the text on the bus, and a DataUpdateEvent from the bus clears the box. On
 * back, the group id is posted before the screen closes.
 */
package co.norrilin.android.ui.appreciation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.databinding.ActivityRecognitionTargetBinding
import co.norrilin.android.event.DataUpdateEvent
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.item.RecognitionConfigItem
import co.norrilin.android.provider.RecognitionProvider
import co.norrilin.android.ui.BaseActivity
import co.norrilin.android.ui.selection.SelectEmployeeForRecognitionFragment
import co.norrilin.android.ui.selection.SelectGroupForRecognitionTargetFragment
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.TimerUtil
import co.norrilin.android.v2.ui.learning.detail.PredefinedAttribute
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.culture.fsconnect.R
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RecognitionTargetActivity : BaseActivity() {
    private lateinit var binding: ActivityRecognitionTargetBinding
    /**
     * Built by loadRecognitionTargets and shared by reference with the pager adapter, so it must
     * be filled before setupPager creates that adapter.
     */
    private lateinit var recognitionTargetItem: MutableList<RecognitionTargetItem>
    /**
     * These three keep their defaults (0, false, false) unless the config request succeeds, and
     * they are passed into each tab fragment.
     */
    private var maxReceiver: Int = 0
    private var keyBehavior: Boolean = false
    private var skills: Boolean = false

    private var recognitionSource: String? = null
    private var groupId: Int? = null
    private var groupName: String? = null

    private var mission: Boolean = false
    private var predefinedAttribute: PredefinedAttribute? = null

    private val disposables = CompositeDisposable()

    private fun initSearchItem() {
        binding.mSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke hands the current text to TimerUtil.scheduleCanceler, which posts it
                // on the bus as a StringEvent.
                TimerUtil.scheduleCanceler { RxBus.getInstance().post(StringEvent(charSequence.toString())) }
            }

            override fun afterTextChanged(editable: Editable) {
            }

        })
    }

    private fun initSubscriptionBus() {
        // Work is subscribed on the io scheduler and delivered on the main thread, so the consumer
        // can touch the EditText directly.
        disposables.add(RxBus.getInstance()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if (it is DataUpdateEvent) {
                        // setText("") fires the TextWatcher, which posts an empty StringEvent. The
                        // emptiness check avoids that post when the box is already blank.
                        if (!binding.mSearchText.text.isNullOrEmpty()) {
                            binding.mSearchText.setText("")
                        }
                    }
                },
                Consumer<Throwable> { it.printStackTrace() }))
    }

    private class RecognitionTargetItem(val fragment: Fragment, val title: String)

    private fun loadRecognitionTargets() {
        /**
         * When no "feature_config" entry is stored, Hawk returns a fresh FeatureConfig, and its
         * allowed_post_types decides whether any Groups tab appears.
         */
        val config: AboutUsDataModel.FeatureConfig =
            Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())

        recognitionTargetItem = mutableListOf()
        /**
         * The Individuals tab is always added first, so it sits at pager position 0.
         */
        recognitionTargetItem.add(
            RecognitionTargetItem(
                SelectEmployeeForRecognitionFragment.newInstance(
                    valueId = recognitionSource,
                    allowMultiple = keyBehavior,
                    isOptional = skills,
                    maxEmployees = maxReceiver,
                    require = mission,
                    predefinedAttribute = predefinedAttribute
                ),
                stringProvider.getString("Individuals")
            )
        )
        // A groups tab is added for each allowed "group_recognition" post type
        for (log_type in config.allowed_post_types) {
            if (log_type == "group_recognition") {
                // The flags are passed under different parameter names here: keyBehavior as
                // selectable and skills as multiSelect, while the employee tab gets them as
                // allowMultiple and isOptional.
                recognitionTargetItem.add(
                    RecognitionTargetItem(
                        SelectGroupForRecognitionTargetFragment.newInstance(
                            contextId = recognitionSource,
                            selectable = keyBehavior,
                            multiSelect = skills,
                            required = mission,
                            predefinedAttribute = predefinedAttribute
                        ),
                        stringProvider.getString("Groups")
                    )
                )
            }
        }
    }

    /**
     * Serves the prebuilt fragments by position. The list passed in is the activity's own list, so
     * the page count follows its size.
     */
    private class ViewPagerAdapter(
        fm: FragmentManager,
        private val items: List<RecognitionTargetItem>
    ) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // setupWithViewPager reads these titles to label the tabs.
            return items[position].title
        }

        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }
    }

    private fun initTabs(pager: ViewPager) {
        binding.mTabLayout.setupWithViewPager(pager)
        binding.mTabLayout.addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches the pager with a smooth scroll whenever a tab is chosen.
                pager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
    }

    private fun setupPager(pager: ViewPager) {

        // Must run first: it fills recognitionTargetItem, which the adapter and the offscreen
        // limit read right after.
        loadRecognitionTargets()
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, this.recognitionTargetItem)
        // Setting the limit to the tab count keeps every tab's fragment alive while the user
        // swipes. With two tabs the limit is 2, so neither page is torn down.
        pager.offscreenPageLimit = recognitionTargetItem.size
        pager.adapter = viewPagerAdapter
        initTabs(pager)
    }

    /**
     * Calls b once the config request ends, whether it succeeds or fails.
     */
    private fun setRecognitionConfig(b: Runnable) {
        val provider = RecognitionProvider.getInstance(this)
        disposables.add(provider.recognitionConfig2
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<RecognitionConfigItem> {
                // keyBehavior comes from the shared configs rather than from the
                // RecognitionConfigItem. It is only set on success.
                keyBehavior = PrefShareUtil.getConfigs().isKeyBehavior()
                skills = it.isSkills
                maxReceiver = it.maxReceiver
                b.run()
            }, Consumer<Throwable> {
                // Running b on failure as well still builds the pager, using the default field
                // values.
                b.run()
                it.printStackTrace()
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recognition_target)

        title = stringProvider.getString("Select Target")
        recognitionSource = intent.getStringExtra(EXTRA_RECOGNITION_SOURCE)
        // getIntExtra falls back to 0 when the extra is missing or was put as null. So groupId is
        // never null after this line, and onBackPressed always posts an IntegerEvent.
        groupId = intent.getIntExtra(EXTRA_GROUP_ID, 0)
        groupName = intent.getStringExtra(EXTRA_GROUP_NAME)
        mission = intent.getBooleanExtra(EXTRA_MISSION, false)
        // The cast yields null when no attribute was passed.
        predefinedAttribute =
            intent.getParcelableExtra<Parcelable>(EXTRA_PREDEFINED_ATTRIBUTE) as PredefinedAttribute?

        supportActionBar?.title = groupName
        // Pager setup is deferred until the config arrives, because the tab fragments are created
        // with keyBehavior, skills and maxReceiver.
        setRecognitionConfig(Runnable {
            setupPager(binding.mTabPager)
        })

        initSearchItem()
        initSubscriptionBus()
    }

    override fun onBackPressed() {
        // Posts the group id on the bus for any subscriber to read, then lets the default back
        // handling finish the activity.
        RxBus.getInstance().post(groupId?.let { IntegerEvent().apply { value = it } })
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposing the bus and config subscriptions stops their callbacks from touching the
        // binding after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_RECOGNITION_SOURCE = "EXTRA_RECOGNITION_SOURCE"
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME"
        const val EXTRA_MISSION = "EXTRA_MISSION"
        const val EXTRA_PREDEFINED_ATTRIBUTE = "EXTRA_PREDEFINED_ATTRIBUTE"

        /**
         * Builds the intent from the given values and starts the activity; isMission and
         * predefinedAttribute default to false and null.
         */
        fun start(
            context: Context,
            source: String?,
            groupId: Int?,
            groupName: String?,
            isMission: Boolean = false,
            predefinedAttribute: PredefinedAttribute? = null
        ) {
            val intent = Intent(context, RecognitionTargetActivity::class.java)
            intent.putExtra(EXTRA_RECOGNITION_SOURCE, source)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_GROUP_NAME, groupName)
            intent.putExtra(EXTRA_MISSION, isMission)
            intent.putExtra(EXTRA_PREDEFINED_ATTRIBUTE, predefinedAttribute)
            context.startActivity(intent)
        }
    }
}
