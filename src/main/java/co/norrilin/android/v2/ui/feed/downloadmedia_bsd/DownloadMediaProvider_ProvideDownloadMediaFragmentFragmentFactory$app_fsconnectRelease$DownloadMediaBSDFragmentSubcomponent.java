/*
 * Declares the Dagger subcomponent that injects a DownloadMediaBSDFragment. The nested Factory
 * extends AndroidInjector.Factory and builds an injector from the fragment instance passed to it.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd;

import dagger.android.AndroidInjector;

public interface DownloadMediaProvider_ProvideDownloadMediaFragmentFragmentFactory$app_fsconnectRelease$DownloadMediaBSDFragmentSubcomponent extends AndroidInjector<DownloadMediaBSDFragment> {

    public interface Factory extends AndroidInjector.Factory<DownloadMediaBSDFragment> {
    }
}
