/*
 * Callback the popup quiz view model uses to hand built pages to its dialog.
 */
package co.norrilin.android.v2.ui.popupquiz

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PopupQuizDialogNavigator : BaseNavigator {

  fun showPopupQuizItems(items: ArrayList<ItemPopupQuizViewModel>)

}
