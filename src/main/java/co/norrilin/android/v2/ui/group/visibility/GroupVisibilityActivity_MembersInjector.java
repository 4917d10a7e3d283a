package co.norrilin.android.v2.ui.group.visibility;

public final class GroupVisibilityActivity_MembersInjector {
    /**
     * Direct write to groupVisibilityViewModel with no null check, so the field must stay non-private.
     */
    public static void injectViewModel(GroupVisibilityActivity instance, GroupVisibilityViewModel groupVisibilityViewModel) {
        instance.groupVisibilityViewModel = groupVisibilityViewModel;
    }
}
