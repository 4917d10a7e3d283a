/*
 * Hands one prebuilt ViewModel to ViewModelProvider. create returns that same instance when the
 * requested class is its class or a supertype, and otherwise throws IllegalArgumentException.
 */
package co.norrilin.android.v2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelProviderFactory<V> implements ViewModelProvider.Factory {

    private V viewModel;

    public ViewModelProviderFactory(V vm) {
        viewModel = vm;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(viewModel.getClass())) {
            return (T) viewModel;
        }
        throw new IllegalArgumentException("Unknown class name");
    }
}
