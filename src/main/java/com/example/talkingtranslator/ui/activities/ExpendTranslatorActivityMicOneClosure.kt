/*
 * Starts listening for the first mic: it disables btnMic2, sets the activity's mic to 1, and
 * passes the code shown in tvOutputLangCode to startListening.
 */
package com.example.talkingtranslator.ui.activities

import android.util.Log

class ExpendTranslatorActivityMicOneClosure (private val activity: ExpendTranslatorActivity) : () -> Unit{
    override fun invoke() {
        // Mic One
        activity.binding.btnMic2.isEnabled = false
        activity.setupRecognizerProgressView1()
        activity.mic = 1
        activity.outputLangCode = activity.binding.tvOutputLangCode.text.toString()
        Log.d("TAG", "onCreate: ${activity.outputLangCode}")
        activity.startListening(activity.outputLangCode!!)
    }
}
