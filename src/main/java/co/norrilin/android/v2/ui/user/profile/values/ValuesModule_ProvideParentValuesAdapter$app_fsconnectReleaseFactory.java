package co.norrilin.android.v2.ui.user.profile.values;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValuesModule_ProvideParentValuesAdapter$app_fsconnectReleaseFactory
    implements Factory<ParentValuesV2Adapter> {
  public static ParentValuesV2Adapter provideParentValuesAdapter(ValuesModule module) {
    ParentValuesV2Adapter instance = module.provideParentValuesAdapter();
    // A null ParentValuesV2Adapter from ValuesModule throws NullPointerException here rather than
    // being injected into the fragment.
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (ParentValuesV2Adapter) instance;
  }
}
