/*
 * Extension helpers for an Android app: starting screens, debounced clicks, popup menus, share,
 * rate and email intents, clipboard, connectivity, interstitial pacing and microphone permission.
 * The interstitial helpers share top-level mutable state: call counters decide which calls show an
 * ad, and myDialog holds the loading dialog from showLoadingDialog. Each ad path shows that
 * non-cancelable dialog, waits 2000 ms on the main looper, dismisses it, then asks an ad singleton
 * to show its ad and passes the caller's action as the completion callback.
 */
package com.example.talkingtranslator.utils

import android.Manifest
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.example.talkingtranslator.R
import com.example.talkingtranslator.utils.ads.InterstitialAdMain
import com.example.talkingtranslator.utils.ads.InterstitialAdSplash
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.permissionx.guolindev.PermissionX

import java.util.Locale

fun <T> Context.openActivity(activityClass: Class<T>) {
    startActivity(Intent(this, activityClass))
}


fun View.onSingleClick(debounceTime: Long = 1500, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp, starting at 0, so the first click on a view
        // passes once the device has been up longer than debounceTime.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // The timestamp is set only after an accepted click, and after the action returns.
            // With clicks at 10000, 11000 and 11600 ms, the second is ignored (1000 < 1500) and
            // the third runs (1600 ≥ 1500).
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun View.showPopupMenu(menuResId: Int, onMenuItemClicked: (MenuItem) -> Unit) {
    val popup = PopupMenu(context, this, Gravity.CENTER)
    popup.inflate(menuResId)
    popup.setForceShowIcon(true)
    popup.setOnMenuItemClickListener { menuItem ->
        onMenuItemClicked(menuItem)
        // Returning true marks the item click as handled.
        true
    }
    popup.show()
}

fun getDrawableId(context: Context, nameString: String): Int {
    // The name is lowercased with Locale.ROOT so the device locale cannot change the letters, for
    // example "EN" becomes "en". getIdentifier returns 0 when no drawable has that name.
    return context.resources.getIdentifier(nameString.lowercase(Locale.ROOT), "drawable", context.applicationContext.packageName)
}

fun Context.showToast(message: String){
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.sendEmail(){
    val intent = Intent(Intent.ACTION_SEND)
    intent.data = Uri.parse("mailto:")
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback Talking Translator")
    intent.putExtra(Intent.EXTRA_TEXT, "Tell us which issues you are facing using Feedback Talking Translator App?")

    startActivity(Intent.createChooser(intent,"Send Email"))
}

fun rateUs(context: Context) {
    val link = "market://details?id=${context.packageName}"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "unable to find market app", Toast.LENGTH_LONG).show()
    }
}

fun shareApp(context: Context) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(
            Intent.EXTRA_SUBJECT,
            context.getString(R.string.app_name)
        )
        putExtra(
            Intent.EXTRA_TEXT,
            "Take a look at this very good ${context.getString(R.string.app_name)} App! at: https://play.google.com/store/apps/details?id=com.example.talkingtranslator"
        )
    }
    context.startActivity(Intent.createChooser(shareIntent, "Share via"))
}


fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo makes both comparisons false, so no network reads as offline.
    return cm.activeNetworkInfo?.isConnected == true && cm.activeNetworkInfo?.isAvailable == true
}

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // A null clipboard service makes this a no-op. The clip label is empty.
    clipboard?.setPrimaryClip(ClipData.newPlainText("", text))
}

fun isEven(value: Int): Boolean {
    // Kotlin's % keeps the sign of the dividend: -4 % 2 is 0, so negative values are classified
    // correctly.
    return value % 2 == 0
}

fun isOdd(value: Int): Boolean {
    // -3 % 2 is -1, which is not 0, so negative odd values also count as odd.
    return value % 2 != 0
}

/**
 * Process-wide and never reset, so the ad rhythm carries across every activity that calls
 * showExpendInterstitial.
 */
var expendCounter = 0

// Shows the main interstitial on every second call while online; otherwise runs the action directly.
fun Activity.showExpendInterstitial(onAction: (() -> Unit)? = null) {
    // The counter rises before the check and also while offline. The first call (1) runs the
    // action directly, and the second call (2), if online, shows the ad.
    expendCounter++
    if (isNetworkConnected()) {
        if (isEven(expendCounter)) {
            // Replaces any earlier dialog reference. Only the newest dialog can be dismissed
            // through myDialog.
            myDialog = showLoadingDialog()
            // The delayed block captures this activity and runs 2000 ms later even if the activity
            // has gone away by then.
            Handler(Looper.getMainLooper()).postDelayed({
                myDialog?.dismiss()
                InterstitialAdMain.getInstance().showMainInterstitialAd(this) {
                    onAction?.invoke()
                }
            }, 2000)
        } else onAction?.invoke()
    } else {
        // Closes any loading dialog still held before running the action.
        myDialog?.dismiss()
        onAction?.invoke()
    }
}

var micCounter = 0
var myDialog: Dialog? = null

// Shows the main interstitial on the first and every other call after it.
fun Activity.showMicInterstitial(onAction: (() -> Unit)? =null) {
    // Pre-increment makes the first call 1, which is odd and shows an ad. The second call runs the
    // action directly. No connectivity check is made here.
    if (isOdd(++micCounter)) {
        myDialog = showLoadingDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            myDialog?.dismiss()
            InterstitialAdMain.getInstance().showMainInterstitialAd(this) {
                onAction?.invoke()
            }
        }, 2000)
    }  else onAction?.invoke()
}

/**
 * Every call shows the splash interstitial, with no counter.
 */
fun Activity.showSplashInterstitial(onAction: (() -> Unit)? =null) {
    myDialog = showLoadingDialog()
    Handler(Looper.getMainLooper()).postDelayed({
        myDialog?.dismiss()
        InterstitialAdSplash.getInstance().showSplashInterstitialAd(this){
            onAction?.invoke()
        }
    }, 2000)
}


fun Context.showLoadingDialog(): Dialog {
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_loading_interstitial, null)
    val customDialog = Dialog(this, R.style.CustomDialog)
    customDialog.setContentView(dialogView)
    // The dialog cannot be closed with back, so the caller must dismiss it. The ad helpers do this
    // after 2000 ms.
    customDialog.setCancelable(false)
    customDialog.show()
    return customDialog
}

/**
 * Only RECORD_AUDIO is checked.
 */
fun Context.checkPermissions(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}

fun FragmentActivity.showPermissionDialog(onPermissionGranted: () -> Unit){
    // explainReasonBeforeRequest shows the rationale dialog for the denied permissions before the
    // system prompt.
    PermissionX.init(this)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(
                deniedList,
                "Allow ${getString(R.string.app_name)} to access microphone on your device?",
                "OK",
                "Cancel"
            )
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // allGranted is true only when RECORD_AUDIO was granted.
                onPermissionGranted()
            } else {
                // The alert is non-cancelable. Cancel only closes it, and onPermissionGranted is
                // not called.
                AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("You have forcefully denied some of the required permissions " + "for this action. Please open settings, go to permissions and allow them.")
                    .setPositiveButton("Settings") { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        // NEW_TASK lets the app details screen start as its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setNegativeButton("Cancel") { _, _ ->

                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        }
}
