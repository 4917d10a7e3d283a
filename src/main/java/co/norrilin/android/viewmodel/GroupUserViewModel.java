/*
 * Reuses the inherited verified flag as an admin flag, so isVerified and setVerified read and
 * write admin.
 */
package co.norrilin.android.viewmodel;

public class GroupUserViewModel extends UserViewModel {
    private boolean admin;

    @Override
    public boolean isVerified() {return admin;};

    @Override
    public void setVerified(boolean isVerified) {this.admin = isVerified; };
}
