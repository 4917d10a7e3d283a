/*
 * Drives the home screen: it loads groups, highlighted posts, labels, the unseen notification
 * count and organization settings from DataManager, and exposes them through observable fields and
 * LiveData that the bound layout and HomeNavigator react to. Most requests run on the io
 * scheduler, deliver on the main thread and are kept in disposables. getAbout fetches
 * configuration and about-us data and posts an AboutUsEvent. onBusEvent handles that event by
 * loading groups, applying the allowed post types and starting the unseen count. Switching
 * organization logs in again, then fetches the white-label name, colors and strings before asking
 * the navigator to restart.
 */
package co.norrilin.android.v2.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.Happy5Application
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.AboutUsEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.AuthDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.HighlightEvent
import co.norrilin.android.v2.data.model.ZipConfigAbout
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import co.norrilin.android.v2.data.remote.request.DeviceRequest
import co.norrilin.android.v2.data.remote.request.LoginRequest
import co.norrilin.android.v2.data.remote.request.RegisterTokenRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.LabelViewModel
import co.norrilin.culture.fsconnect.R
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import io.sentry.Sentry

/**
 * @described The home view model
 */
class HomeViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider
) : BaseViewModel<HomeNavigator>(dataManager, schedulerProvider) {

  /**
   * Needed to build group and create-group items; while it is null, loadGroups leaves homeItems
   * empty after clearing it.
   */
  var activity: Activity? = null

  /**
   * Visibility of recognition posting, View.GONE unless the post type is allowed
   */
  val recognitionVisible = ObservableField(View.GONE)

  /**
   * Becomes VISIBLE only when applyFeatureConfig finds "feeling" among the allowed post types;
   * nothing here sets it back to GONE.
   */
  val feelingVisible = ObservableField(View.GONE)

  /**
   * Becomes VISIBLE only when "poll" is an allowed post type, and is never reset here.
   */
  val pollVisible = ObservableField(View.GONE)

  /**
   * Set to true once an AboutUsEvent has been handled in onBusEvent.
   */
  val loaded = MutableLiveData<Boolean>()

  /**
   * True when the unseen count is above zero and false otherwise; left unchanged when the response
   * carries no count.
   */
  val hasUnseen = MutableLiveData<Boolean>()

  /**
   * Rebuilt by each loadGroups success in a fixed order: cleared, then group items, then
   * create-group items, then groups with id -1 removed if general groups are unsupported.
   */
  val homeItems = ObservableArrayList<ItemHomeViewModel>()

  /**
   * Never cleared here, so each successful fetchLabels call appends to whatever is already in the
   * list.
   */
  val labels = ObservableArrayList<LabelViewModel>()

  /**
   * Replaced as a whole by fetchHighlights; highlightItems is a separate list filled only through
   * setHighlights.
   */
  val highlights = MutableLiveData<ArrayList<ItemHighlightViewModel>>()

  val highlightItems = ObservableArrayList<ItemHighlightViewModel>()

  /**
   * The color fields are parsed once, at construction, from stored color strings; Color.parseColor
   * throws IllegalArgumentException on a string it cannot parse. Colors saved later by
   * fetchWhiteLabel only reach a new instance.
   */
  val colorPrimary: Int = Color.parseColor(dataManager.primaryColor)

  val colorSecondary: Int = Color.parseColor(dataManager.feelingColor)

  val colorTertiary: Int = Color.parseColor(dataManager.recognitionColor)

  val colorAccent: Int = Color.parseColor(dataManager.recognitionColor)

  val colorText: Int = Color.parseColor(dataManager.surveyColor)

  /**
   * Set to true by the swipe listener and back to false by either outcome of loadGroups.
   */
  val refreshing = ObservableBoolean(false)

  val loading = ObservableBoolean(false)

  /**
   * A single-element array holding the primary color; only this class may reassign it.
   */
  var colors = intArrayOf(Color.parseColor(dataManager.primaryColor))
    private set

  /**
   * Zips three requests (organization check, white-label locale strings, push token registration);
   * zip emits only when all three succeed and fails as soon as any one fails. Both outcomes hide
   * progress and restart to main, so a failed fetch still restarts, with the error sent to Sentry.
   */
  private fun fetchWhiteLabel() {
    val fcm = FirebaseInstanceId.getInstance()
    // A missing token becomes an empty string so the registration request is still sent.
    val token = fcm.getToken() ?: ""

    navigator?.showProgress()

    disposables.add(Observable.zip(
        dataManager.checkOrganization(dataManager.orgName),
        dataManager.getWhiteLabel(),
        dataManager.registerToken(RegisterTokenRequest(DeviceRequest("android", token))),
        Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> { orgNameDataModel, localeDataModel, o -> ZipResetPasswordData(o, orgNameDataModel, localeDataModel) })
        .subscribeOn(schedulerProvider.ioScheduler)
        .observeOn(schedulerProvider.mainThreadScheduler)
        .subscribe(Consumer { response ->
          val orgName = response.orgNameDataModel.data
          // With no organization data the stored app name and colors stay as they were, but the
          // locale strings below are still written.
          if (orgName != null) {
            dataManager.setAppName(orgName.app_name)
            dataManager.setColors(orgName.color)
          }

          // Each locale entry is stored by key, overwriting any earlier value under the same key.
          for ((key, value) in response.localeDataModel.data.entries) {
            dataManager.putString(key, value)
          }

          navigator?.hideProgress()
          navigator?.restartToMain()
        }, Consumer { error ->
          Sentry.captureException(error)

          navigator?.hideProgress()
          navigator?.restartToMain()
        })
    )
  }

  /**
   * Asks the navigator to re-initialize and shows the spinner; the spinner is cleared only by the
   * outcome of loadGroups.
   */
  val refreshListener =
    SwipeRefreshLayout.OnRefreshListener {
      navigator?.initialize()
      refreshing.set(true)
    }

  val createGroupVisible = ObservableField(View.GONE)

  /**
   * Copied from the about-us feature config in onBusEvent; starts true, so nothing is stripped
   * before the first event arrives.
   */
  private var generalGroupSupported = true

  /**
   * Only "all" or "admin" with an admin user yields suggestion items and shows the create button;
   * for example "admin" with a non-admin returns an empty list and leaves visibility unchanged.
   */
  fun buildCreateGroupItems(): ArrayList<ItemHomeViewModel> {
    val createGroups = ArrayList<ItemHomeViewModel>()
    val featureConfig = dataManager.featureConfig

    when {
      featureConfig.create_group_by == "all" -> {
        createGroups.addAll(createDefaultGroupItems())
        createGroupVisible.set(View.VISIBLE)
      }

      featureConfig.create_group_by == "admin" && dataManager.userModel.isAdmin -> {
        createGroups.addAll(createDefaultGroupItems())
        createGroupVisible.set(View.VISIBLE)
      }
    }

    return createGroups
  }

  /**
   * Flags each group whose latest post is newer than the timestamp stored in Prefs for that group
   * id. For example, stored 1000 and a last post at 2000 ms gives true; a group with no last post
   * gets 0, and with no stored value (0) it stays false.
   */
  fun buildGroupItems(item: DataModel<ArrayList<GroupDataModel>>, act: Activity): ArrayList<ItemHomeViewModel> {
    val groups = Happy5DataBridge.toCoreGroupViewModels(item)
    val generalGroups = ArrayList<ItemHomeViewModel>()

    // item.data must be non-null, and the converted list must be at least as long as it, or this
    // loop throws.
    for (i in 0 until item.data!!.size) {
      val coreGroup = groups[i]
      val local = Prefs.getLong("groupLastUpdate" + coreGroup.id, 0L)

      val remote =
          if (item.data?.get(i)?.lastPost != null) DateUtil.toMillis(
              item.data!![i].lastPost!!.createdAt
          ) else 0L

      coreGroup.setJoined(remote > local)
      generalGroups.add(ItemHomeViewModel(coreGroup, act))
    }

    return generalGroups
  }

  fun setHighlights(items: ArrayList<ItemHighlightViewModel>) {
    highlightItems.clear()
    highlightItems.addAll(items)
  }

  fun openGroupCreation() {
    navigator?.openGroupVisibility()
  }

  /**
   * Only switches views on: types missing from the list leave their field as it was, and unknown
   * type strings are ignored.
   */
  fun applyFeatureConfig(featureConfig: AboutUsDataModel.FeatureConfig) {
    val allowedPostTypes = featureConfig.allowed_post_types

    for (type in allowedPostTypes) {
      when (type) {
        "recognition" -> recognitionVisible.set(View.VISIBLE)
        "feeling" -> feelingVisible.set(View.VISIBLE)
        "poll" -> pollVisible.set(View.VISIBLE)
      }
    }
  }

  /**
   * Only the feed id, feed type and the two permission flags depend on the feed; the rest of the
   * arguments are fixed for the home screen.
   */
  fun createOptionMenu(it: FeedViewModel): OptionMenuBSDFragment {
    return OptionMenuBSDFragment.newInstance(
        it.feedId,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        FeedViewModel.isActionAllowed(it) ?: false, // false if null
        FeedViewModel.isActionVisible(it) ?: false,
        true,
        it.feedType,
        false,
        false
    )
  }

  /**
   * Returns one to three items: each suggestion card is added only if it has not been dismissed,
   * and an entry with null content is always appended last.
   */
  fun createDefaultGroupItems(): ArrayList<ItemHomeViewModel> {
    val result = ArrayList<ItemHomeViewModel>()
    StringProvider.getInstance()

    if (!isCloseFriendsDismissed()) {
      val closeFriendsViewModel = CreateGroupViewModel(
          stringProvider.getString("Close Friends") + "?",
          R.drawable.ic_illustration_close_friends
      )
      result.add(ItemHomeViewModel(closeFriendsViewModel, activity))
    }

    if (!isSameProjectDismissed()) {
      val followSameProjectViewModel = CreateGroupViewModel(
          stringProvider.getString("Same Project") + "?",
          R.drawable.ic_illustration_same_project
      )
      result.add(ItemHomeViewModel(followSameProjectViewModel, activity))
    }

    result.add(ItemHomeViewModel(null, activity))

    return result
  }

  /**
   * Errors are turned into a message by getErrorMessage but not displayed.
   */
  fun fetchUnseenCount(orgNameSafe: String?) {
    disposables.add(
        dataManager.getNotificationsUnseenCount(orgNameSafe)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainThreadScheduler)
            .subscribe(Consumer { unseenCount ->
              unseenCount.data?.let {
                if (it > 0) {
                  hasUnseen.value = true
                } else {
                  hasUnseen.value = false
                }
              }
            }, Consumer { throwable -> getErrorMessage(throwable) })
    )
  }

  /**
   * The idling-resource counter is raised here and lowered on both success and error, keeping it
   * balanced so Espresso tests wait for this request.
   */
  fun getAbout() {
    EspressoIdlingResource.increment()

    disposables.add(
        Observable.zip(
            dataManager.getV1Auth(),
            dataManager.getAboutUs(),
            BiFunction<DataModel<AuthDataModel>, DataModel<AboutUsDataModel>, ZipConfigAbout> { config, about ->
              ZipConfigAbout(
                  config,
                  about
              )
            }
        )
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainThreadScheduler)
            .subscribe(Consumer { response ->
              RxBus.getInstance().post(
                  response.aboutUs.data?.let { about ->
                    AboutUsEvent(about)
                  }
              )

              val about = response.aboutUs.data

              if (about != null) {
                // Stores the first four characters of createdAt; a shorter string would throw
                // here.
                dataManager.setOrgCreated(about.createdAt.substring(0,4))
                dataManager.cultureHost = about.cultureHost
              }

              // Configs are replaced only when the config response carries data.
              response.config.data?.let {
                dataManager.configs = it.config
              }

              EspressoIdlingResource.decrement()
            }, Consumer { throwable ->
              navigator?.showSnackbar(getErrorMessage(throwable))
              EspressoIdlingResource.decrement()
            })
    )
  }

  /**
   * Shows progress and, on success, stops refreshing and rebuilds homeItems from the fetched
   * groups.
   */
  fun loadGroups() {
    navigator?.showProgress()
    disposables.add(
        dataManager.getHomeGroups()
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer { model ->
              navigator?.hideProgress()
              refreshing.set(false)

              // Clearing first keeps a refresh from appending a second copy of every group.
              homeItems.clear()

              activity?.let {
                buildGroupItems(model, it)?.let { items ->
                  homeItems.addAll(items)
                }
              }

              if (activity != null) {
                buildCreateGroupItems()?.let { items ->
                  homeItems.addAll(items)
                }
              }

              // Uses the flag from the last AboutUsEvent, after all items have been added.
              removeUnavailableGroups(generalGroupSupported)
            }, Consumer { throwable ->
              refreshing.set(false)
              // The error path also clears the spinner and progress before showing the message.
              navigator?.hideProgress()
              navigator?.showSnackbar(getErrorMessage(throwable))
            })
    )
  }

  /**
   * Every highlight is enabled, and all of them share one highlighted value: whether the current
   * user is an admin.
   */
  fun buildHighlightItems(items: DataModel<ArrayList<FeedDataModel>>): ArrayList<ItemHighlightViewModel> {
    val result = ArrayList<ItemHighlightViewModel>()
    val personals = Happy5DataBridge.toFeedViewModels(items.data, dataManager.userId)

    for (feed in personals) {
      result.add(
          ItemHighlightViewModel(
              feed,
              enabled = true,
              highlighted = dataManager.userModel.isAdmin
          )
      )
    }

    return result
  }

  /**
   * Shows the loading state first; success replaces highlights, failure shows the empty state plus
   * a snackbar.
   */
  @SuppressLint("CheckResult")
  fun fetchHighlights() {
    navigator?.showHighlightsLoading()

    disposables.add(dataManager.getHighlighted(true)
        .compose(schedulerProvider.applySchedulers())
        .subscribe(Consumer { model ->
          highlights.value = buildHighlightItems(model)
        }, Consumer { error ->
          navigator?.showHighlightsEmpty()
          navigator?.showSnackbar(getErrorMessage(error))
        }))
  }

  fun fetchLabels() {
    disposables.add(
        dataManager.getLabel(true, true, null)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer { response ->
              labels.addAll(Happy5DataBridge.toLabelViewModels(response.data))
            }, Consumer { throwable ->
              navigator?.showSnackbar(getErrorMessage(throwable))
              navigator?.hideProgress()
            })
    )
  }

  /**
   * The success response is ignored; only a failure reaches the user as a snackbar.
   */
  @SuppressLint("CheckResult")
  fun getTrackHighlightPost(id: Int) {
    dataManager.viewPost(id)
        .compose(schedulerProvider.applySchedulers())
        .subscribe(Consumer { response ->
        }, Consumer { error ->
          navigator?.showSnackbar(getErrorMessage(error))
        })
  }

  fun showComposer() {
    navigator?.openFeelingFeed()
  }

  fun showNotifications() {
    navigator?.openRecognitionSelection()
  }

  fun showProfile() {
    navigator?.openRecognitionFeed()
  }

  fun showSearch() {
    navigator?.openSurveyFeed()
  }

  /**
   * Logs in again with the current email, access token and organization, plus the target team
   * name, with empty strings in the two remaining fields. On success the login is saved and
   * fetchWhiteLabel ends by restarting to main; on failure progress is hidden.
   */
  fun switchToTargetOrganization() {
    val orgName = dataManager.orgName
    val teamName = dataManager.featureConfig.targetSwitchOrganization.teamName

    navigator?.showProgress()

    disposables.add(
        dataManager.login(
            LoginRequest(
                dataManager.userEmail,
                "",
                orgName,
                teamName,
                "",
                dataManager.accessToken
            )
        )
            .compose(schedulerProvider.applySchedulers())
            .subscribe(Consumer { data ->
              dataManager.saveLoginData(data)
              // Set before fetchWhiteLabel so its organization check queries the new team name.
              dataManager.orgName = teamName
              // Falls back to -1 when the login response has no organization.
              dataManager.setOrgId(data.me.organization?.id ?: -1)

              AnalyticProvider.trackLogin()
              Happy5Application.getAppInstance().setAnalyticsStarted(false)

              fetchWhiteLabel()
            }, Consumer { error ->
              navigator?.showSnackbar(getErrorMessage(error))

              navigator?.hideProgress()
            })
    )
  }

  /**
   * HighlightEvent reloads highlights; AboutUsEvent applies the feature config and reloads the
   * screen.
   */
  override fun onBusEvent(obj: Any) {
    when (obj) {
      is HighlightEvent -> fetchHighlights()
      is AboutUsEvent -> {
        // Stored before loadGroups so its asynchronous result filters with the new value.
        generalGroupSupported = obj.aboutUs.feature_config.general_group
        loadGroups()
        applyFeatureConfig(obj.aboutUs.feature_config)
        // Strips the current items at once; the reload started above filters its own result again.
        removeUnavailableGroups(obj.aboutUs.feature_config.general_group)
        // The target team name is passed as the organization for the unseen count.
        fetchUnseenCount(obj.aboutUs.feature_config.targetSwitchOrganization.teamName)
        loaded.value = true
      }
    }
  }

  /**
   * When general groups are unsupported, removes every CoreGroupViewModel whose id is -1; when
   * supported, does nothing.
   */
  fun removeUnavailableGroups(supported: Boolean) {
    if (!supported) {
      // walk backwards so removals do not shift the remaining indices
      for (i in homeItems.size - 1 downTo 0) {
        val item = homeItems[i].item
        if (item is CoreGroupViewModel && item.id == -1) {
          homeItems.removeAt(i)
        }
      }
    }
  }


  companion object {

    /**
     * Any exception from tracking is printed and swallowed, so a label tap still opens its feed.
     */
    private fun sendAnalytics(item: String) {
      try {
        AnalyticProvider.trackOpenCategory(item)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    /**
     * Appends one inflated chip per label without removing existing children, so calling it twice
     * shows every label twice. Each subtitle must be a color string Color.parseColor accepts, and
     * the view's context must be an Activity for the click transition cast.
     */
    @JvmStatic
    fun addFilterLabel(view: LinearLayout, labelViewModels: ArrayList<LabelViewModel>) {
      for (i in 0 until labelViewModels.size) {
        val inflater = view.context.let { LayoutInflater.from(it) }
        // Inflated with attachToRoot false so the parent supplies layout params; the chip is added
        // explicitly at the end of the loop.
        val labelView = inflater.inflate(R.layout.item_image_label, view, false) as ViewGroup
        val imageView = labelView.findViewById<ImageView>(R.id.image_view_label)
        val textView = labelView.findViewById<TextView>(R.id.text_view_label)

        imageView.setColorFilter(Color.parseColor(labelViewModels[i].subtitle))
        textView.text = labelViewModels[i].title

        // Captured per iteration so each click listener reports its own label title.
        val label = labelViewModels[i].title
        labelView.setOnClickListener {
          sendAnalytics(label)
          view.context.startActivity(
              LabelFeedV2Activity.newIntent(view.context, null, LabelSelected(labelViewModels[i]))
          )
          (view.context as Activity).overridePendingTransition(
              R.anim.slide_in_from_bottom,
              R.anim.slide_down_out
          )
        }

        view.addView(labelView)
      }
    }

    @JvmStatic
    fun setImageColor(view: ImageView, color: Int) {
      view.setColorFilter(color)
    }
  }
}
