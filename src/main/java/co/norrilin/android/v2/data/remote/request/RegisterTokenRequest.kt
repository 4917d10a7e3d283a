/*
 * Nests a DeviceRequest under the device key, using DeviceRequest's own defaults.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class RegisterTokenRequest(
    @SerializedName("device") var device: DeviceRequest = DeviceRequest()
)
