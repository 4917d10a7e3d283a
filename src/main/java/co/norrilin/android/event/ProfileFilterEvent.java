/*
 * Carries a query string and an enabled flag, read through getters.
 */
package co.norrilin.android.event;

public class ProfileFilterEvent {

    private String query;
    private boolean enabled;

    public String getQuery() {
        return query;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
