package co.norrilin.android.v2.ui.base

/**
 * The view model bound to a list's loading row (v2_item_loading); the row only shows progress,
 * so it carries no state.
 */
class ItemLoadingViewModel
