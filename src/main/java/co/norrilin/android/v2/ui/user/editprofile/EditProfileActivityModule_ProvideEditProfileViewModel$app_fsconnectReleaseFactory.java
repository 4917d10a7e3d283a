package co.norrilin.android.v2.ui.user.editprofile;

import co.norrilin.android.v2.data.DataManager;
import co.norrilin.android.v2.util.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileActivityModule_ProvideEditProfileViewModel$app_fsconnectReleaseFactory implements Factory<EditProfileViewModel> {
  public static EditProfileViewModel provideEditProfileViewModel(EditProfileActivityModule instance,
      DataManager manager, SchedulerProvider schedulerProvider) {
    // The module method here is createEditProfileViewModel, not a provide method; a null result
    // still throws NullPointerException.
    return Preconditions.checkNotNull(instance.createEditProfileViewModel(manager, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
