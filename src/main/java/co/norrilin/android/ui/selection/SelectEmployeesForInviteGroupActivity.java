package co.norrilin.android.ui.selection;

/**
 * Picks colleagues to invite to a group. The base returns the picks (and, for an admin, the
 * invite-all flag) to the members screen, which sends the invitations.
 */
public class SelectEmployeesForInviteGroupActivity extends AbstractSelectEmployeesActivity {
}
