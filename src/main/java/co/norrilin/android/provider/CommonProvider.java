/*
 * A BaseProvider subclass that adds nothing, giving callers a concrete provider with the inherited
 * upload methods.
 */
package co.norrilin.android.provider;

import android.content.Context;

import co.norrilin.android.repository.Repository;

public class CommonProvider extends BaseProvider {
    public CommonProvider(Context context, Repository repository) {
        super(context, repository);
    }
}
