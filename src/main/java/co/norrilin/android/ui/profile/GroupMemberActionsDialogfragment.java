/*
 * Shows a list dialog of actions on one group member, whose entries depend on four flags: whether
 * the current user and the target are admins, and whether chat is allowed for a user-type member.
 * onCreate reads the title and flags from the arguments bundle that ForFragment.newInstance fills,
 * and onCreateDialog then builds one of six item lists from them. A tap hands the item index and
 * the same flags to the subclass, which forwards them to its target fragment through Callback. The
 * flags travel with the index because the same index names different actions in different lists.
 */
package co.norrilin.android.ui.profile;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public abstract class GroupMemberActionsDialogfragment extends DialogFragment {

    private CharSequence title;
    private boolean isTargetAdmin;
    private boolean isUserAdmin;
    private boolean isAllowedChat;
    private boolean isUserUser;
    private StringProvider stringProvider;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);

        // Item order matters to the receiver: with both users admins and chat on, RemoveAdmin is
        // index 2, but with chat off it is index 1.
        if (isUserAdmin && isTargetAdmin) {
            if (isAllowedChat && isUserUser) {
                builder.setItems(new String[] { stringProvider.getString("ViewProfile"), stringProvider.getString("SendMessage"),
                        stringProvider.getString("RemoveAdmin") }, (dialog, which) -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            } else {
                builder.setItems(new String[] { stringProvider.getString("ViewProfile"), stringProvider.getString("RemoveAdmin") }, (dialog, which)
                        -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            }
        } else if (isUserAdmin && !isTargetAdmin) {
            if (isAllowedChat && isUserUser) {
                // Example: user admin, target not admin, chat on gives ViewProfile 0, SendMessage
                // 1, MarkAdmin 2, RemoveMember 3; with chat off, MarkAdmin drops to 1 and
                // RemoveMember to 2.
                builder.setItems(new String[] { stringProvider.getString("ViewProfile"), stringProvider.getString("SendMessage"),
                        stringProvider.getString("MarkAdmin"), stringProvider.getString("RemoveMember") }, (dialog, which)
                        -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            } else {
                builder.setItems(new String[] { stringProvider.getString("ViewProfile"), stringProvider.getString("MarkAdmin"),
                        stringProvider.getString("RemoveMember") }, (dialog, which)
                        -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            }
        } else {
            // Reached whenever the current user is not an admin, whatever the target's role, so
            // only viewing and, if allowed, messaging are offered.
            if (isAllowedChat && isUserUser) {
                builder.setItems(new String[] { stringProvider.getString("ViewProfile"), stringProvider.getString("SendMessage") }, (dialog, which)
                        -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            } else {
                builder.setItems(new String[] { stringProvider.getString("ViewProfile") }, (dialog, which)
                        -> onActionSelected(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser));
            }
        }
        return builder.create();
    }

    /**
     * which is the zero-based index in the list that was shown; the flags let the implementer map
     * it back to an action.
     */
    protected abstract void onActionSelected(int which, boolean isUserAdmin, boolean isTargetAdmin, boolean isAllowedChat, boolean isUserUser);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, which newInstance ensures; the fragment lifecycle calls
        // onCreate before onCreateDialog, so these fields are set by the time the list is built. A
        // missing boolean key reads as false.
        title = getArguments().getCharSequence("title");
        isTargetAdmin = getArguments().getBoolean("ARG_IS_TARGET_ADMIN");
        isUserAdmin = getArguments().getBoolean("ARG_IS_USER_ADMIN");
        isAllowedChat = getArguments().getBoolean("ARG_IS_ALLOWED_CHAT");
        isUserUser = getArguments().getBoolean("ARG_IS_USER_USER");
        stringProvider = StringProvider.getInstance();
    }

    public static class ForFragment extends GroupMemberActionsDialogfragment {

        /**
         * The parameter order puts isUserAdmin before isTargetAdmin; each value is stored under
         * its own key, so the order here does not affect what onCreate reads.
         */
        public static GroupMemberActionsDialogfragment newInstance(CharSequence title, boolean isUserAdmin, boolean isTargetAdmin,
                                                                   boolean isAllowedChat, boolean isUserUser) {
            final Bundle arguments = new Bundle();
            arguments.putCharSequence("title", title);
            arguments.putBoolean("ARG_IS_TARGET_ADMIN", isTargetAdmin);
            arguments.putBoolean("ARG_IS_USER_ADMIN", isUserAdmin);
            arguments.putBoolean("ARG_IS_ALLOWED_CHAT", isAllowedChat);
            arguments.putBoolean("ARG_IS_USER_USER", isUserUser);

            final ForFragment fragment = new ForFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * The opening fragment must have been set with setTargetFragment and must implement
         * Callback, or the cast fails.
         */
        @Override
        protected void onActionSelected(int which, boolean isUserAdmin, boolean isTargetAdmin, boolean isAllowedChat, boolean isUserUser) {
            ((Callback) getTargetFragment()).onActionChosen(which, isUserAdmin, isTargetAdmin, isAllowedChat, isUserUser);
        }
    }

    /**
     * Implemented by the fragment that opens the dialog, to receive the chosen index together with
     * the flags that produced the list.
     */
    public interface Callback {
        void onActionChosen(int which, boolean isUserAdmin, boolean isTargetAdmin, boolean isAllowedChat, boolean isUserUser);
    }
}
