/*
 * Base activity that checks Google Play for flexible in-app updates and asks the user to restart
 * once one is downloaded. onCreate creates the AppUpdateManager and registers the install
 * listener. Subclasses then call checkUpdate with a parent view, which starts the update flow and
 * remembers that view. When the download finishes, the listener or the onResume check shows an
 * indefinite snackbar on that view, and its action completes the install.
 */
package com.example.talkingtranslator.utils

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import com.example.talkingtranslator.R
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

open class BaseClass : AppCompatActivity() {

    /**
     * Created in onCreate and null before then, which the safe calls allow for.
     */
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set only by checkUpdate, so no restart snackbar can appear until that method has been
     * called.
     */
    private var mainParent : View? = null
    private var MY_REQUEST_CODE = 100


    /**
     * Reacts to install progress, and only the DOWNLOADED state shows the restart prompt.
     */
    private val listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("TAG", "An update has been downloaded")
            mainParent?.let { showSnackBarForCompleteUpdate(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(listener)
    }

    fun checkUpdate(parent:View) {
        this.mainParent=parent
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        Log.d("TAG", "Checking for updates")
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.FLEXIBLE
                )
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE)
                Log.d("TAG", "Update available")
            } else {
                Log.d("TAG", "No Update available")
            }
        }
    }

    private fun showSnackBarForCompleteUpdate(parent:View) {
        val snackbar = Snackbar.make(
            parent,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") {
            appUpdateManager?.completeUpdate()
        }
        snackbar.setActionTextColor(ResourcesCompat.getColor(resources, R.color.white, theme))
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the listener stops firing once the activity
        // is destroyed.
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }
    }
}
