/*
 * Lets code read the author, group and date of any authored item.
 */
package co.norrilin.android.viewmodel;

import java.util.Date;

public interface AuthoredContent {
    UserViewModel getUser();
    CoreGroupViewModel getGroup();
    Date getDate();
}
