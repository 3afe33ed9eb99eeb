/*
 * Application subclass that starts Koin with appModule and the application context, then exposes
 * itself through a static context field.
 */
package com.example.talkingtranslator.utils

import android.app.Application
import android.content.Context

import com.example.talkingtranslator.di.appModule
import com.example.talkingtranslator.utils.ads.OpenApp

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AppClass : Application() {

    companion object {
        var context: Context? = null
        var appOpen: OpenApp? = null
    }

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@AppClass)
            modules(appModule)
        }
        // Assigned after Koin starts, so context stays null until onCreate has run.
        context = this
    }
}
