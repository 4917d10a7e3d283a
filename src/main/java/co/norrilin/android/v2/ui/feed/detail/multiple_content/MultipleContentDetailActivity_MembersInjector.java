/*
 * Copies already-built objects into the package-visible fields of a MultipleContentDetailActivity;
 * each static method sets one field and does nothing else, so the dependencies must be constructed
 * before these methods are called.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class MultipleContentDetailActivity_MembersInjector {

    public static void injectMultipleFilesAdapter(MultipleContentDetailActivity multipleContentDetailActivity,
                                                  MultipleFilesAdapter multipleFilesAdapter) {
        multipleContentDetailActivity.multipleFilesAdapter = multipleFilesAdapter;
    }

    /**
     * Any viewModel set earlier is overwritten without a check, and a null argument is stored as
     * given.
     */
    public static void injectViewModel(MultipleContentDetailActivity multipleContentDetailActivity, MultipleContentDetailViewModel multipleContentDetailViewModel) {
        multipleContentDetailActivity.viewModel = multipleContentDetailViewModel;
    }
}
