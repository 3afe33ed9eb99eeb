/*
 * One placement's switch; an object lacking "value" parses as false.
 */
package com.example.talkingtranslator.data.network.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false
)
