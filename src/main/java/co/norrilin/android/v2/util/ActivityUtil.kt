/*
 * Shows one fragment at a time in a container and checks the API level. showFragment tags each
 * fragment with its class name and adds it only when that tag is absent. It then has showOnly show
 * that fragment and hide the rest in the same transaction, which goes on the back stack.
 * Exceptions go to Sentry, not the caller. replaceFragment swaps the content of R.id.content
 * without a back stack entry.
 */
package co.norrilin.android.v2.util

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.norrilin.culture.fsconnect.R
import io.sentry.Sentry

object ActivityUtil {
    /**
     * A lone letter from R to Z counts as a preview, e.g. codename "S" passes while "REL" fails on
     * length.
     */
    private fun isPreviewCodename(): Boolean {
        return Build.VERSION.CODENAME.length == 1 && Build.VERSION.CODENAME[0] >= 'R' && Build.VERSION.CODENAME[0] <= 'Z'
    }

    /**
     * Shows the fragment whose tag equals the class name of the given fragment
     * and hides every other fragment of the manager
     */

    private fun showOnly(transaction: FragmentTransaction, manager: FragmentManager, fragment: Fragment) {
        val fragmentList = manager.fragments
        for (fragmentItem in fragmentList) {
            // A fragment with no tag never matches, so it is hidden.
            if (fragmentItem.tag.equals(fragment.javaClass.name)) {
                transaction.show(fragmentItem)
            } else {
                transaction.hide(fragmentItem)
            }

        }
    }

    fun replaceFragment(fragment: Fragment, fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment)
        transaction.commit()
    }

    fun isAtLeastApi(api: Int): Boolean {
        // API 30 is also detected through the preview codename
        return if (api == Build.VERSION_CODES.R) {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || isPreviewCodename()
        } else {
            Build.VERSION.SDK_INT >= api
        }
    }

    fun showFragment(
        fragmentContainer: Int,
        manager: FragmentManager,
        fragment: Fragment
    ) {
        val transaction =
            manager.beginTransaction()
        // There is one fragment per class: if that class's tag is already present, the passed
        // instance is never added and the existing one is shown.
        if (manager.findFragmentByTag(fragment.javaClass.name) == null) {
            /**
             * if fragment has not been added
             */
            try {
                transaction.add(
                    fragmentContainer,
                    fragment,
                    fragment.javaClass.name
                )
                showOnly(transaction, manager, fragment)
                transaction.addToBackStack(fragment.javaClass.name)
                transaction.commit()
            } catch (ex: Exception) {
                Sentry.captureException(ex)
            }

        } else {
            try {
                showOnly(transaction, manager, fragment)
                // Each call, even for the fragment already shown, pushes a new back stack entry.
                transaction.addToBackStack(fragment.javaClass.name)
                transaction.commit()
            } catch (ex: Exception) {
                Sentry.captureException(ex)
            }

        }
    }
}
