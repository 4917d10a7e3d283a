/*
 * Holds an optional secure url and its thumbnail's url, both null by default.
 */
package co.norrilin.android.v2.data.item

data class SecureUrlItem(
    val secureUrl: String? = null,
    val thumbnailSecureUrl: String? = null
)
