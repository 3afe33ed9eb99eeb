/*
 * Offers a choice before entering MainActivity: the enable button runs showPermissionDialog and
 * opens MainActivity from its callback, while cancel opens MainActivity directly. Back closes
 * every activity in the task through finishAffinity rather than navigating back. A PermissionX
 * microphone request is also defined; it opens MainActivity when granted and otherwise offers a
 * dialog leading to the app's system settings page.
 */
package com.example.talkingtranslator.ui.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.talkingtranslator.R
import com.example.talkingtranslator.databinding.ActivityPermissionBinding
import com.example.talkingtranslator.utils.openActivity
import com.example.talkingtranslator.utils.showPermissionDialog
import com.permissionx.guolindev.PermissionX

class PermissionActivity : AppCompatActivity() {
    private val binding by lazy {
        ActivityPermissionBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // MainActivity opens only when showPermissionDialog invokes the lambda.
        binding.btnEnable.setOnClickListener {
            showPermissionDialog {
                openActivity(MainActivity::class.java)
            }
        }
        // Skips the permission step entirely.
        binding.tvCancel.setOnClickListener {
            openActivity(MainActivity::class.java)
        }
    }

    override fun onBackPressed() {
        // Finishes this activity and all activities below it in the task.
        finishAffinity()
    }

    /**
     * Explains the RECORD_AUDIO need before asking, and checks allGranted from the request result.
     */
    private fun micPermissionDialog() {
        PermissionX.init(this@PermissionActivity)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .explainReasonBeforeRequest().onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Allow ${getString(R.string.app_name)} to access microphone on your device?",
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    openActivity(MainActivity::class.java)
                } else {
                    // This non-cancelable dialog appears when the permission is not granted;
                    // Cancel just dismisses it.
                    val alertDialog = AlertDialog.Builder(this)
                    alertDialog.setTitle("Permissions Required")
                        .setMessage("You have forcefully denied some of the required permissions for this action. Please open settings, go to permissions and allow them.")
                        .setPositiveButton("Settings") { dialog, which ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            // The settings intent targets this app's details page, built from
                            // packageName.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)


                        }
                        .setNegativeButton("Cancel")
                        { dialog, which ->
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                }
            }

    }
}
