/*
 * Hosts the onboarding pager: a four-page swipe flow whose page changes set the view model's
 * loading flag, using a cross-fade transformer that holds each page still while its image and
 * texts slide and fade. The view model is made the navigator in onCreate. Through the
 * OnBoardNavigator callbacks it can show the not-found-email dialog, jump to the last page, or
 * start the organization, email-login or login screens.
 */
package co.norrilin.android.v2.ui.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.BR
import co.norrilin.android.databinding.V2ActivityOnBoardBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.culture.fsconnect.R
import javax.inject.Inject

class OnBoardActivity : BaseActivity<V2ActivityOnBoardBinding, OnBoardViewModel>(), OnBoardNavigator {

    /**
     * Injected. Its page count also fixes which position is the last page, both for the loading
     * flag and for goToLastPage.
     */
    lateinit var onBoardPagerAdapter: OnBoardPagerAdapter
        @Inject
        set
    override lateinit var viewModel: OnBoardViewModel
        @Inject
        set
    /**
     * Built once in onCreate and reused. It must be assigned before showNotFoundEmailDialog runs,
     * or the lateinit access throws.
     */
    private lateinit var notFoundEmailDialog: AlertDialog

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnBoardActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first so that every callback from the view model reaches this activity.
        viewModel.setNavigator(this)
        checkForAppUpdate(0)

        setupPager()
        setupNoEmailDialog()
        ColorUtil.applyPrimaryColorToStateDrawable(viewDataBinding.nextButton)
        // The dialog was built above because a 404 from this status check shows it.
        if (isLoading()) viewModel.checkUserStatus2()
    }

    private fun setupNoEmailDialog() {
        val title = stringProvider.getString("No Email Found")
        val message = stringProvider.getString("Sorry, we could\u2019t find your email address on our database")
        val buttonText = stringProvider.getString("Try again")
        notFoundEmailDialog = ViewUtils.getDialog(this, title, message, true, buttonText, null, null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the anonymous listener, which captures this activity.
        viewDataBinding.pager.clearOnPageChangeListeners()
    }

    private fun setupPager() {
        with(viewDataBinding.pager) {
            setPageTransformer(true, CrossFadePageTransformer())
            setAdapter(onBoardPagerAdapter)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // True only on the last page. With four pages, selecting position 3 sets it
                    // true, and going back to any earlier page sets it false again.
                    viewModel.loading.set(position == onBoardPagerAdapter.getCount() - 1)
                }
            })
        }
        viewDataBinding.indicator.setViewPager(viewDataBinding.pager)
    }

    // data binding variable id of the view model
    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_on_board

    override fun showNotFoundEmailDialog() {
        if (notFoundEmailDialog.isShowing.not()) {
            notFoundEmailDialog.show()
        }
    }

    override fun onBackPressed() {
        // Back moves the pager one page left with animation. Only on the first page does it fall
        // through to the default back behaviour.
        if (viewDataBinding.pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewDataBinding.pager.setCurrentItem(viewDataBinding.pager.currentItem - 1, true)
        }
    }

    override fun openOrganizationName(email: String) {
        startActivity(OrganizationNameActivity.createIntent(this, email))
    }

    override fun openEmailLogin() {
        startActivity(EmailLoginActivity.newIntent(this))
    }

    override fun openLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean) {
        startActivity(LoginActivity.createIntent(this, email, orgName, urlLogo, useTfa))
    }

    override fun openEmailLoginWithOrg(orgName: String) {
        startActivity(EmailLoginActivity.newIntent(this))
    }

    override fun goToLastPage() {
        // Animated jump to index count - 1, which is 3 for four pages. The page-change listener
        // then sets loading to true.
        viewDataBinding.pager.setCurrentItem(onBoardPagerAdapter.getCount()-1, true)
    }


    /**
     * For a page in view, it cancels the pager's own slide by shifting the page back by position
     * times its width. The pages stay stacked while their image and text views move and fade
     * instead.
     */
    inner class CrossFadePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {

            val pageWidth = page.width
            val ivContent = page.findViewById<View>(R.id.ivContent)
            val tvHeader = page.findViewById<View>(R.id.tvHeader)
            val tvContent = page.findViewById<View>(R.id.tvContent)

            if (0 <= position && position < 1) {
                page.translationX = -position * pageWidth
            }
            if (-1 < position && position < 0) {
                page.translationX = -position * pageWidth

            }

            // Example: with width 1000 and position 0.5, the page gets translationX -500 and all
            // three views get alpha 0.5. The image shifts 0.5 × (1000 / 1.5) ≈ 333 and the texts
            // shift 500, so the image moves more slowly. At exactly 0 the views are left
            // untouched.
            if (position > 0 && position < 1f || position < 0 && position > -1) {

                // A view missing from the page's layout comes back null and is skipped.
                ivContent?.apply {
                    alpha = 1 - Math.abs(position)
                    translationX = position * (pageWidth / 1.5f)
                }

                tvHeader?.apply {
                    translationX = position * pageWidth
                    alpha = 1 - Math.abs(position)
                }

                tvContent?.apply {
                    translationX = position * pageWidth
                    alpha = 1 - Math.abs(position)
                }
            }
        }

    }
}
