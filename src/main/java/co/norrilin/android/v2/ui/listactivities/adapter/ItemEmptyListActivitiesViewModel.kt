/*
 * Placeholder-row view model, constructed with its listener interface.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

class ItemEmptyListActivitiesViewModel constructor(mListener: EmptyListActivitiesListener) {

    interface EmptyListActivitiesListener
}
