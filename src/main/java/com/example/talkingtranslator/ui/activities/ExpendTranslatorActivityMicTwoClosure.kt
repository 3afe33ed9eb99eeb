/*
 * Handles the second mic's tap. It disables the first mic, shows the second progress view, sets
 * mic to 2 and listens in the displayed input language code.
 */
package com.example.talkingtranslator.ui.activities

import android.util.Log

class ExpendTranslatorActivityMicTwoClosure  (private val activity: ExpendTranslatorActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.btnMic1.isEnabled = false
        activity.setupRecognizerProgressView2()
        activity.mic = 2
        activity.inputLangCode = activity.binding.tvInputLangCode.text.toString()
        Log.d("TAG", "onCreate: ${activity.inputLangCode}")
        activity.startListening(activity.inputLangCode!!)
    }
}
