/*
 * Runs translations end to end through the main screen's translation and conversation tabs and the
 * two-person activity. Speech goes in through Robolectric's speech recognizer shadow, and the
 * spoken text and language come back from the text-to-speech shadow. ScreenFlows supplies the
 * shared steps: before each test it drops the Room singleton and grants RECORD_AUDIO, openTab and
 * selectTab drive the bottom bar, say hands a result to the latest recognizer, and settle and
 * pause run the looper while other threads finish. Results are read from laid-out RecyclerView
 * rows.
 */
package com.example.talkingtranslator

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.data.local.roomdb.database.DatabaseClass
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.utils.Languages
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

// Translation through the text, conversation and two-person screens, with the speech recognition
// view's stand-in handing Robolectric's recognized speech to the screens.
class TranslationTest : ScreenFlows() {

    @Test
    fun typedTextIsTranslatedSpokenAndKeptAsRecent() {
        val activity = openTab(R.id.translationFragment)
        activity.findViewById<EditText>(R.id.edtInput).setText("Good morning")
        activity.findViewById<View>(R.id.btnTranslate).performClick()

        val output = activity.findViewById<TextView>(R.id.tvTranslatedText)
        // settle keeps running the looper until the server's answer reaches the output view. The
        // card, the spoken text and the recent list are checked only after that.
        settle { output.text.toString() == "Buenos días" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardOutput).visibility)
        assertEquals("Buenos días", shadowOf(lastTts()).lastSpokenText)

        selectTab(activity, R.id.favFragment)
        // The recent list is read on the favourite tab and must hold exactly one row.
        settle { rowTexts(activity, R.id.rvRecent) == listOf("Buenos días") }
    }

    @Test
    fun emptyTextIsRefused() {
        val activity = openTab(R.id.translationFragment)
        // Translate is clicked with no text typed, and the expected toast is the no_text_found
        // string.
        activity.findViewById<View>(R.id.btnTranslate).performClick()
        assertEquals(activity.getString(R.string.no_text_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun spokenPhraseOnConversationScreenAddsTranslatedRow() {
        val activity = openTab(R.id.conversationFragment)
        val mic = activity.findViewById<View>(R.id.btnMic)
        mic.performClick()
        // The mic turns INVISIBLE while listening and comes back only after end of speech and
        // idle(2).
        assertEquals(View.INVISIBLE, mic.visibility)
        say("Good morning")
        settle { rowTexts(activity, R.id.rvTranslation) == listOf("Buenos días") }

        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnEndOfSpeech()
        idle(2)
        assertEquals(View.VISIBLE, mic.visibility)
        // A second phrase the other way adds its row; each row is spoken in its own language.
        activity.findViewById<View>(R.id.btnSwap).performClick()
        mic.performClick()
        say("Gracias")
        settle { rowTexts(activity, R.id.rvTranslation) == listOf("Buenos días", "Thank you") }
        idle(2)
        activity.findViewById<RecyclerView>(R.id.rvTranslation).getChildAt(0).findViewById<View>(R.id.imgSpeak).performClick()
        // The first row is the Spanish translation, so its speaker sets the text-to-speech
        // language to es-ES.
        assertEquals(Locale.forLanguageTag("es-ES"), shadowOf(lastTts()).currentLanguage)
    }

    @Test
    fun eachMicOfTwoPersonScreenTranslatesIntoTheOtherLanguage() {
        val activity = Robolectric.buildActivity(ExpendTranslatorActivity::class.java).setup().get()
        idle(2)
        val left = activity.findViewById<TextView>(R.id.tvTranslateOne)
        val right = activity.findViewById<TextView>(R.id.tvTranslateTwo)

        // The second mic takes English and writes the recognized phrase on the left and its
        // Spanish translation on the right. The first mic does the reverse, and the English result
        // is spoken in en-GB.
        activity.findViewById<View>(R.id.btnMic2).performClick()
        say("Good morning")
        settle { right.text.toString() == "Buenos días" }
        assertEquals("Good morning", left.text.toString())

        activity.findViewById<View>(R.id.btnMic1).performClick()
        say("Gracias")
        settle { left.text.toString() == "Thank you" }
        assertEquals("Gracias", right.text.toString())
        assertEquals("Thank you", shadowOf(lastTts()).lastSpokenText)
        assertEquals(Locale.forLanguageTag("en-GB"), shadowOf(lastTts()).currentLanguage)
    }

    @Test
    fun pairTheServerLacksAddsNoRow() {
        val activity = openTab(R.id.conversationFragment)
        pickLanguage(activity, R.id.containerOutputLang, "Japanese")
        activity.findViewById<View>(R.id.btnMic).performClick()
        say("Good morning")
        // pause is used instead of settle because there is no row to wait for; the empty list
        // means something only after the request has had time to finish.
        pause()
        assertEquals(emptyList<String>(), rowTexts(activity, R.id.rvTranslation))
    }
}

// The flows the translation and saved-translation tests share: the main screen's tabs, a language
// picked from a screen's dialog, recognized speech, and a fresh database for each test.
abstract class ScreenFlows : AppTest() {

    @Before
    fun freshStart() {
        // The old instance is closed before the reference is cleared, and the next database access
        // builds a new one.
        DatabaseClass.INSTANCE?.close()
        DatabaseClass.INSTANCE = null
        // Granted before any activity is built, so the screens see the microphone permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    fun pickLanguage(activity: Activity, side: Int, name: String) {
        activity.findViewById<View>(side).performClick()
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSelectLanguages)
        // Scrolling to the language's index binds its row, since only bound rows are children. If
        // the name is missing, indexOfFirst gives -1.
        languages.scrollToPosition(Languages.loadAllLanguages().indexOfFirst { it.countryName == name })
        idle(1)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvCountryName).text == name }.performClick()
        idle(1)
    }

    fun openTab(tab: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2)
        selectTab(activity, tab)
        return activity
    }

    fun selectTab(activity: MainActivity, tab: Int) {
        // Setting selectedItemId goes through the bottom bar's selection handling, as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = tab
        idle(2)
    }

    fun say(phrase: String) {
        val results = Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(phrase))
        }
        // The result goes to the most recently created recognizer, so say must come after the mic
        // click that created it.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results)
    }

    fun lastTts(): TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()

    // Waits on the server, letting the screens' delays (the interstitial step, speech) pass.
    fun settle(condition: () -> Boolean) = waitFor {
        // Each poll runs one idle(1) before the condition is checked.
        idle(1)
        condition()
    }

    // Gives work on other threads (the server, Room's observers) a real second to finish.
    fun pause() = repeat(20) {
        // Twenty rounds of a 50 ms sleep, with the looper run after each.
        Thread.sleep(50)
        idle(1)
    }

    // The favourite table's rows: translated text and flag.
    fun storedRows(): List<Pair<String, Int>> =
        DatabaseClass.INSTANCE!!.query("SELECT output_text, favorite_item FROM favorite_table", null).use {
            // Rows are read until moveToNext returns false; use closes the cursor.
            generateSequence { if (it.moveToNext()) it.getString(0) to it.getInt(1) else null }.toList()
        }

    fun rowTexts(activity: Activity, list: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(list)
        // Only rows currently laid out as children are read, so rows scrolled out of view are
        // missed.
        return (0 until rv.childCount).map {
            rv.getChildAt(it).findViewById<TextView>(R.id.tvOutputText).text.toString()
        }
    }
}
