/*
 * Navigator callbacks for the media picker, adding group selection and spinner-width shrinking to
 * BaseNavigator.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseNavigator

interface MultipleMediaPickerNavigator : BaseNavigator
{
	fun onGroupSelected(group: GroupItem)
	fun shrinkSpinnerWidth()
}
