/*
 * A full-screen white dialog that shows the app-open loading layout over the given Activity. Its
 * dismiss is guarded so it only closes while showing and while the host is not finishing.
 */
package com.example.talkingtranslator.utils.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.example.talkingtranslator.R

class AppOpenLoading(private val context: Activity) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // MATCH_PARENT on both axes makes the dialog cover the whole window, so the white
        // background hides the screen beneath.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun dismiss() {
        try {
            // Dismissing while not shown, or while the Activity is finishing, is skipped; any
            // exception raised here is caught and not rethrown.
            if (isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
