/*
 * Empty view-model class that each media pager page binds to its layout.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

class ItemMultipleMediaViewModel
