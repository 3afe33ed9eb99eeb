/*
 * Fetches and activates Firebase Remote Config, parses the JSON under the R.string.remote_topic
 * key into AdsRemoteConfigModel, caches it and passes it to a callback. getSplashRemoteConfig runs
 * init to configure the instance and register the default JSON, then reads the value once fetching
 * completes.
 */
package com.example.talkingtranslator.data.network.remoteConfig

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.talkingtranslator.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

object RemoteClient {

    /**
     * Reset to 3600 by every init call, so assigning it beforehand does not change the fetch
     * settings.
     */
    var fetchInterval = 3600L
    /**
     * Null until the first fetch completes; both outcomes set it before the callback runs.
     */
    var remoteAdSettings: AdsRemoteConfigModel? = null

    private fun init(context: Context): FirebaseRemoteConfig {

        fetchInterval = 3600L

        Log.e("TAG", "init: ${fetchInterval} ")

        return FirebaseRemoteConfig.getInstance().apply {
            // With a 3600-second minimum, fetches within an hour of the last one are served from
            // cached values.
            val settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(fetchInterval)
                .build()

            setConfigSettingsAsync(settings)
            setDefaultsAsync(
                mapOf(
                    context.getString(R.string.remote_topic) to Gson().toJson(
                        AdsRemoteConfigModel()
                    )
                )
            )
        }
    }


    private fun getRemoteConfig(
        context: Context,
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): AdsRemoteConfigModel {

        val data = firebaseRemoteConfig.getString(context.getString(R.string.remote_topic))
        Log.e("TAG", "getRemoteConfig\n" + data)

        return Gson().fromJson(data, AdsRemoteConfigModel::class.java)


    }

    fun getSplashRemoteConfig(context: Activity, listener: (AdsRemoteConfigModel) -> Unit) {
        val firebaseRemoteConfig = init(context)
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(context) {
                // Success also covers a fetch that activated nothing new, so the currently active
                // string is read.
                if (it.isSuccessful) {
                    getRemoteConfig(context, firebaseRemoteConfig).also {
                        remoteAdSettings = it
                        listener(it)
                    }
                } else {
                    // Offline or refused: the defaults that init registers, so the caller goes on.
                    AdsRemoteConfigModel().also {
                        remoteAdSettings = it
                        listener(it)
                    }
                }
            }
    }
}
