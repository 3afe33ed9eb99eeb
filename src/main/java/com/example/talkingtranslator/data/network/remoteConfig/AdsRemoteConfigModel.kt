package com.example.talkingtranslator.data.network.remoteConfig

import com.google.gson.annotations.SerializedName

data class AdsRemoteConfigModel(
    @SerializedName("app_id")
    val AppId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("app_open")
    val AppOpenAd: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("main_interstitial")
    var MainInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_interstitial")
    var SplashInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("splash_native_ad")
    val NativeSplash: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("conversation_native_ad")
    val NativeConversation: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("favorite_native_ad")
    val NativeFavorite: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("translator_native_ad")
    val NativeTranslator: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("two_way_translation_native_ad")
    val NativeTwoWay: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("notification_native_ad")
    val NativeNotification: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("conversation_native_expend_ad")
    val NativeConversationExpend: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("favorite_native_expend_ad")
    val NativeFavoriteExpend: RemoteAdDetails = RemoteAdDetails(true)

) {
    override fun toString(): String {
        return super.toString()
    }
}
