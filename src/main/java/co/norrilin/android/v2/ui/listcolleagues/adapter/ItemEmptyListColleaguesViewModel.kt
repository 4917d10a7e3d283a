/*
 * Binds the empty-list row to a listener interface that declares no methods.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

class ItemEmptyListColleaguesViewModel(mListener: EmptyListColleaguesListener) {

    interface EmptyListColleaguesListener {

    }
}
