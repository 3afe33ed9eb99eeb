/*
 * Handles a finished translation by showing the speak/copy and speak/favorite containers and
 * setting the speech engine's locale from the language tag. It then fills the two text views
 * according to which mic was used. It speaks the translation and saves the pair to favorites and
 * recent history. As a no-argument function object, it serves as a completion callback.
 */
package com.example.talkingtranslator.ui.activities

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import java.util.Locale

class ExpendTranslatorActivityTranslationCompletedClosure(
    private val translation : String,
    private val language: String,
    private val activity: ExpendTranslatorActivity
) : () -> Unit {
    override fun invoke() {
        Log.d("TAG", "translationCompleted: $translation $language")
        activity.binding.containerTopSpeakCopy.visibility = View.VISIBLE
        activity.binding.containerSpeakFav.visibility = View.VISIBLE
        // A null engine skips both the locale change and the speech below.
        activity.textToSpeechEngine?.language = Locale.forLanguageTag(language)
        // Any mic value other than 1 or 2 only shows the containers and sets the locale.
        when (activity.mic) {
            1 -> {
                activity.binding.tvTranslateOne.text = translation
                activity.binding.tvTranslateTwo.text = activity.micResponse
                activity.textToSpeechEngine?.speak(translation, TextToSpeech.QUEUE_FLUSH, null, "")
                activity.addToFav(
                    activity.binding.tvTranslateOne.text.toString(),
                    activity.binding.tvTranslateTwo.text.toString()
                )
                activity.addToRecent(
                    activity.binding.tvTranslateOne.text.toString(),
                    activity.binding.tvTranslateTwo.text.toString()
                )
            }

            2 -> {
                activity.binding.tvTranslateOne.text = activity.micResponse
                activity.binding.tvTranslateTwo.text = translation
                activity.textToSpeechEngine?.speak(translation, TextToSpeech.QUEUE_FLUSH, null, "")
                activity.addToFav(
                    activity.binding.tvTranslateOne.text.toString(),
                    activity.binding.tvTranslateTwo.text.toString()
                )
                // The arguments are swapped here, so recent entries always get the translation
                // first and the recognized speech second for either mic.
                activity.addToRecent(
                    activity.binding.tvTranslateTwo.text.toString(),
                    activity.binding.tvTranslateOne.text.toString()
                )
            }
        }
    }
}
