/*
 * Shows a received push notification: title, body and image address are read from SharedPref in
 * onCreate and written into the views, while Glide loads the image into the header view and saves
 * a JPEG copy in the app's external files directory. Share and copy both act on whatever text
 * tvNotificationContent currently displays. A small native ad is requested only when the remote
 * config flag is true and a network is connected; otherwise its container is hidden. Back always
 * opens MainActivity instead of returning to the previous screen.
 */
package com.example.talkingtranslator.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.shared_pref.SharedPref
import com.example.talkingtranslator.data.network.remoteConfig.RemoteClient
import com.example.talkingtranslator.databinding.ActivityNotiicationBinding
import com.example.talkingtranslator.utils.Constants
import com.example.talkingtranslator.utils.copyToClipboard
import com.example.talkingtranslator.utils.onSingleClick
import com.example.talkingtranslator.utils.openActivity
import com.example.talkingtranslator.utils.showToast
import com.example.talkingtranslator.utils.ads.isNetworkConnected
import com.example.talkingtranslator.utils.ads.refreshAd
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : AppCompatActivity() {

    private lateinit var sharedPref: SharedPref
    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityNotiicationBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Holds the notification flag as read just before onCreate resets it in SharedPref.
     */
    private var isFromNotification = false
    private var strNotificationTitle: String = ""
    private var strNotificationBody: String = ""
    /**
     * Last text taken from the content view by the share or copy button.
     */
    var text: String = ""
    /**
     * Stays empty until Glide delivers the bitmap, and stays empty if the storage directory cannot
     * be created.
     */
    var imagePath = ""

    var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Requests dark status bar icons for a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPref = SharedPref(this@NotificationActivity)
        binding.apply {

            imgBack.setOnClickListener {
                onBackPressed()
            }
            imgShare.onSingleClick {
                // Reads the view rather than strNotificationBody, so sharing reflects what is
                // shown.
                text = tvNotificationContent.text.toString()
                if (text.isEmpty()) {
                    showToast(getString(R.string.no_text))
                } else {
                    shareText(text)
                }
            }

            imgCopy.setOnClickListener {
                text = tvNotificationContent.text.toString()
                if (text.isEmpty()) {
                    showToast(getString(R.string.no_text))
                } else {
                    // The toast is shown before the clipboard write happens.
                    showToast(getString(R.string.copied_result))
                    copyToClipboard(text)
                }
            }

        }

        // Null-safe chain: if remoteAdSettings or nativeNotification is null, the comparison is
        // false and the ad layout is hidden.
        val showNativeNotiAd =
            RemoteClient.remoteAdSettings?.nativeNotification?.value == true
        if (showNativeNotiAd) {
            if (isNetworkConnected(this@NotificationActivity)) {
                refreshAd(
                    this@NotificationActivity,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    getString(R.string.notification_native_ad)
                )
            } else {
                binding.nativeAdLayout.root.isVisible = false
            }
        } else {
            binding.nativeAdLayout.root.isVisible = false
        }


        // The token is logged only when the task succeeds; failures are dropped.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (task.isSuccessful) {
                Log.e("Token", task.result!!)
            }
        }

        // Any exception from this write is swallowed so the screen still opens.
        try {
            sharedPref.putBoolean(Constants.SHOW_NOTIFICATION, false)
        } catch (ignore: Exception) {
        }
        // Read before the reset below so this instance still knows the flag's earlier value.
        isFromNotification = sharedPref.getBoolean(Constants.Notification, false)!!

        // The flag is consumed once the notification screen is opened
        sharedPref.putBoolean(Constants.Notification, false)
        // The same default image address covers both a missing key and a null result from
        // getString.
        val strImageURL =
            sharedPref.getString(
                Constants.NotificationImage,
                "https://static.toiimg.com/photo/80897307.cms"
            ) ?: "https://static.toiimg.com/photo/80897307.cms"


        // Missing title or body become empty strings; with an empty body, share and copy show the
        // no_text toast.
        strNotificationTitle = sharedPref.getString(Constants.NotificationTitle, "")!!
        strNotificationBody = sharedPref.getString(Constants.NotificationBody, "")!!

        binding.tvNotificationTitle.text = strNotificationTitle
        binding.tvNotificationContent.text = strNotificationBody
        Log.d("TAG", "onCreate: $strNotificationTitle  $strNotificationBody")

        // The load starts from a Default-dispatcher coroutine; Glide then delivers the bitmap
        // through the target callback.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(strImageURL)
        }


    }

    /**
     * The loaded bitmap is shown, written to disk, and kept in imageBitmap; clearing the target
     * does nothing.
     */
    private fun downloadImage(image: String) {
        Glide.with(this@NotificationActivity).asBitmap().load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap, transition: Transition<in Bitmap>?
                ) {
                    binding.imgNotification.setImageBitmap(resource)
                    imagePath = saveImage(resource)
                    imageBitmap = resource

                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

    }

    /**
     * Writes a fixed file name, so each save replaces the previous image. Returns the absolute
     * path, or an empty string only when the directory is missing and mkdirs fails.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(
            getExternalFilesDir("").toString()
        )
        var success = true
        // mkdirs runs only when the directory is absent; an existing directory counts as success.
        if (!storageDir.exists()) {
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            // A failed write is only printed, and the path is still returned.
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // Quality 100 is the highest JPEG setting.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    private fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The shared text is prefixed with two spaces.
            putExtra(Intent.EXTRA_TEXT, "  $text")
            type = "text/plain"
        }

        // The chooser lets the user pick the receiving app for the plain-text intent.
        val shareIntent = Intent.createChooser(sendIntent, "Share Via")
        startActivity(shareIntent)
    }

    /**
     * Opens MainActivity instead of finishing, so back never returns to the previous screen.
     */
    override fun onBackPressed() {
        openActivity(MainActivity::class.java)
    }
}
