package co.norrilin.android.v2.ui.custom

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * A version on [ObservableField] that does not accept null values, if null is set, the value defaults to an empty string
 */
class NonNullObservableString(value: String, vararg dependencies: Observable?) : ObservableField<String>(*dependencies) {

    /**
     * Stores the initial value through the overriding set, so a null-typed caller still ends up
     * with a string.
     */
    init {
        set(value)
    }

    /**
     * Guards reads as well, so get never returns null even if the stored value is.
     */
    override fun get(): String = super.get().orEmpty()

    override fun set(value: String?) {
        super.set(value.orEmpty())
    }

}
