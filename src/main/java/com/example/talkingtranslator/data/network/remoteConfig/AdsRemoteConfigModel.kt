/*
 * Holds the ad on/off switches that Gson parses from one remote JSON string, with one nested
 * RemoteAdDetails per placement under its SerializedName key. A no-argument instance is also
 * serialized as the default value registered with the remote config.
 */
package com.example.talkingtranslator.data.network.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses, and a
 * missing key stays enabled. For example, {"app_open":{"value":false}} turns off only appOpenAd.
 */
data class AdsRemoteConfigModel(
    @SerializedName("app_id")
    val appId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("app_open")
    val appOpenAd: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("main_interstitial")
    var mainInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_interstitial")
    var splashInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_native_ad")
    val nativeSplash: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("conversation_native_ad")
    val nativeConversation: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("favorite_native_ad")
    val nativeFavorite: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("translator_native_ad")
    val nativeTranslator: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("two_way_translation_native_ad")
    val nativeTwoWay: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("notification_native_ad")
    val nativeNotification: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("conversation_native_expend_ad")
    val nativeConversationExpend: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("favorite_native_expend_ad")
    val nativeFavoriteExpend: RemoteAdDetails = RemoteAdDetails(true)

) {
    /**
     * Returns Any's form (class name and hash), so logs show no field values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
