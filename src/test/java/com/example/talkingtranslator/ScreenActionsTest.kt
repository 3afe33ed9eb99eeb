/*
 * Exercises each control by clicking the real views and reading the results from Robolectric
 * shadows: the latest TextToSpeech, speech recognizer, dialog, toast, popup and clipboard. Voice
 * input comes from ScreenFlows' say, translations are awaited with settle, and stored rows are
 * read with storedRows. Language choices are checked both on screen and in the preferences file
 * named after the package, where the chosen names and codes are kept for other screens.
 * assertShared is also used by the notification test.
 */
package com.example.talkingtranslator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.data.local.repo.Repository
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.fragment.conversational.ConversationFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import java.util.Locale

// The controls of the conversation, text, favourites and two-person screens beside translation
// itself: swap, speak, copy, share, clear, favourite toggle, expand and the long-press delete.
class ScreenActionsTest : ScreenFlows() {

    /**
     * Read on each use, so it follows the new Application that Robolectric makes for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun conversationSwapRowSpeakFavouriteToggleAndSheet() {
        val activity = openTab(R.id.conversationFragment)
        // A heart tapped before its row is stored finds nothing to mark.
        val unstored = Favorite("English", "Spanish", "en-GB", "es-ES", "Hi", "Hola", false)
        // Called directly on the fragment with a Favorite that was never stored, so no row
        // appears.
        conversation(activity).clickFavorite(0, ImageView(activity), unstored)
        assertEquals(emptyList<Pair<String, Int>>(), storedRows())
        // Swap exchanges the sides, both on screen and in the preferences.
        activity.findViewById<View>(R.id.btnSwap).performClick()
        assertLanguages(activity, "Spanish", "English")
        activity.findViewById<View>(R.id.btnMic).performClick()
        // With Spanish now on the input side, the spoken Spanish comes out in English.
        say("Gracias")
        settle { rowTexts(activity, R.id.rvTranslation) == listOf("Thank you") }
        pause()

        // The result is spoken automatically, in the output side's en-GB locale.
        assertEquals("Thank you", shadowOf(lastTts()).lastSpokenText)
        assertEquals(Locale.forLanguageTag("en-GB"), shadowOf(lastTts()).currentLanguage)

        val row = activity.findViewById<RecyclerView>(R.id.rvTranslation).getChildAt(0)
        // Cleared so the next check proves the speak button spoke, not the earlier automatic
        // speech.
        shadowOf(lastTts()).clearLastSpokenText()
        row.findViewById<View>(R.id.imgSpeak).performClick()
        assertEquals("Thank you", shadowOf(lastTts()).lastSpokenText)
        // Two taps mark the row and then unmark it. The last toast is the removal one, and the
        // row's flag is back to 0.
        row.findViewById<View>(R.id.imgFav).performClick()
        row.findViewById<View>(R.id.imgFav).performClick()
        assertEquals(activity.getString(R.string.remove_fav), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Thank you" to 0), storedRows())

        // The expand icon opens a sheet holding the output language name and text.
        row.findViewById<View>(R.id.imgExpendText).performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvOutputText) != null }
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("English", sheet.findViewById<TextView>(R.id.tvLangName).text.toString())
        assertEquals("Thank you", sheet.findViewById<TextView>(R.id.tvOutputText).text.toString())

        // Taken before leaving, since switching tabs destroys the conversation screen's
        // recognizer.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        selectTab(activity, R.id.translationFragment)
        assertTrue(shadowOf(recognizer).isDestroyed)
    }

    // Leaving within the two seconds before the two-person screen would open.
    @Test
    fun conversationFullScreenIconThenLeavingOpensNothing() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Passes the click guard's first 1.5 s before the tap.
        idle(2)
        controller.get().findViewById<View>(R.id.imgExpendFullScreen).performClick()
        controller.pause().stop().destroy()
        idle(2)
        // The pending start never happens once the activity is destroyed.
        assertEquals(null, shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun textTabMicCopyShareClearPickAndSwap() {
        val activity = openTab(R.id.translationFragment)
        val input = activity.findViewById<EditText>(R.id.edtInput)
        activity.findViewById<View>(R.id.btnMic).performClick()
        say("Good morning")
        // On the text tab, speech only fills the input; translating needs the button.
        assertEquals("Good morning", input.text.toString())
        activity.findViewById<View>(R.id.btnTranslate).performClick()
        settle { activity.findViewById<TextView>(R.id.tvTranslatedText).text.toString() == "Buenos días" }

        activity.findViewById<View>(R.id.imgCopy).performClick()
        assertEquals("Buenos días", clipboard())
        assertEquals(activity.getString(R.string.copied_result), ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.imgShare).performClick()
        assertShared(activity, "Buenos días")
        activity.findViewById<View>(R.id.imgDelete).performClick()
        assertEquals("", input.text.toString())
        // Delete empties the input and hides the output card.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardOutput).visibility)

        // A side picked in the dialog is the pair of the next typed translation.
        pickLanguage(activity, R.id.containerOutputLang, "English")
        pickLanguage(activity, R.id.containerInputLang, "Spanish")
        input.setText("Gracias")
        // Lets the click guard pass before translating again.
        idle(2)
        activity.findViewById<View>(R.id.btnTranslate).performClick()
        settle { activity.findViewById<TextView>(R.id.tvTranslatedText).text.toString() == "Thank you" }
        // The new output side, English, sets the speech locale to en-GB.
        assertEquals(Locale.forLanguageTag("en-GB"), shadowOf(lastTts()).currentLanguage)

        activity.findViewById<View>(R.id.btnSwap).performClick()
        // Swap turns Spanish-to-English back into English-to-Spanish.
        assertLanguages(activity, "English", "Spanish")
    }

    @Test
    fun favouritesSpeakExpandDetailsAndLongPressDelete() {
        // Seeds the database through Koin's Repository before the screen opens. bye is added after
        // hello.
        runBlocking {
            val repository = GlobalContext.get().get<Repository>()
            repository.addToFav(Favorite("English", "Spanish", "en-GB", "es-ES", "thanks", "gracias", true))
            repository.addRecent(Recent("English", "Spanish", "en-GB", "es-ES", "hello", "hola"))
            repository.addRecent(Recent("English", "Spanish", "en-GB", "es-ES", "bye", "adiós"))
        }
        val activity = openTab(R.id.favFragment)
        val recents = activity.findViewById<RecyclerView>(R.id.rvRecent)
        // Both recents must be listed before any rows are read.
        settle { recents.adapter!!.itemCount == 2 }
        val favourite = activity.findViewById<RecyclerView>(R.id.rvFavorite).getChildAt(0)
        favourite.findViewById<View>(R.id.imgSpeak).performClick()
        assertEquals("gracias", shadowOf(lastTts()).lastSpokenText)
        assertEquals(Locale.forLanguageTag("es-ES"), shadowOf(lastTts()).currentLanguage)
        // The extend icon reveals the output text inside the row.
        favourite.findViewById<View>(R.id.imgExtend).performClick()
        assertTrue(favourite.findViewById<View>(R.id.tvOutputText).isShown)
        // Expand opens the sheet with the favourite's translation.
        favourite.findViewById<View>(R.id.imgExpendFav).performClick()
        settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvOutputText) != null }
        assertEquals("gracias", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvOutputText).text.toString())

        // The first row belongs to bye, the one added last, so recents are listed newest first.
        val recent = recents.getChildAt(0)
        recent.findViewById<View>(R.id.imgSpeak).performClick()
        assertEquals("adiós", shadowOf(lastTts()).lastSpokenText)
        recent.findViewById<View>(R.id.containerMain).performLongClick()
        val menu = shadowOf(app).latestPopupWindow.contentView as ListView
        // The popup's first item deletes the pressed row, leaving only hola.
        menu.performItemClick(null, 0, 0)
        settle { recents.adapter!!.itemCount == 1 && rowTexts(activity, R.id.rvRecent) == listOf("hola") }

        // Taken before leaving, since switching tabs shuts this engine down.
        val tts = lastTts()
        selectTab(activity, R.id.conversationFragment)
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun twoPersonFavouriteCopySwapPickAndHide() {
        val controller = Robolectric.buildActivity(ExpendTranslatorActivity::class.java).setup()
        val activity = controller.get()
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // Passes the click guard before the mic tap.
        idle(2)
        // The second mic listens in the input code and stores the translation unmarked.
        activity.findViewById<View>(R.id.btnMic2).performClick()
        say("Good morning")
        settle { storedRows() == listOf("Buenos días" to 0) }
        pause()
        activity.findViewById<View>(R.id.imgFav).performClick()
        assertEquals(listOf("Buenos días" to 1), storedRows())

        // imgSpeak2 speaks the spoken side in en-GB, and imgSpeak1 speaks the translation in
        // es-ES.
        for ((button, text, language) in listOf(
            Triple(R.id.imgSpeak2, "Good morning", "en-GB"), Triple(R.id.imgSpeak1, "Buenos días", "es-ES")
        )) {
            activity.findViewById<View>(button).performClick()
            assertEquals(text, shadowOf(lastTts()).lastSpokenText)
            assertEquals(Locale.forLanguageTag(language), shadowOf(lastTts()).currentLanguage)
        }

        activity.findViewById<View>(R.id.imgCopyOne).performClick()
        // Single copy takes the spoken side only.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSingleCopy).performClick()
        assertEquals("Good morning", clipboard())
        // Lets the click guard pass before the second copy.
        idle(2)
        activity.findViewById<View>(R.id.imgCopyOne).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCopyBoth).performClick()
        // Copy both joins the two texts, each followed by a space, with a blank line between them.
        assertEquals("Good morning \n\nBuenos días ", clipboard())

        activity.findViewById<View>(R.id.btnSwap).performClick()
        assertLanguages(activity, "Spanish", "English")
        pickLanguage(activity, R.id.containerOutputLang, "French")
        // Each pick is saved as a code at once: French as fr-FR and Punjabi as pa-IN.
        assertEquals("fr-FR", prefs().getString("outputLangCode", null))
        pickLanguage(activity, R.id.containerInputLang, "Punjabi")
        assertEquals("pa-IN", prefs().getString("inputLangCode", null))
        activity.findViewById<View>(R.id.imgHide).performClick()
        // Hide finishes the screen, and destroying it then releases the recognizer.
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertTrue(shadowOf(recognizer).isDestroyed)
    }

    private fun prefs() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)

    // Both sides as shown and as kept for the other screens.
    private fun assertLanguages(activity: Activity, input: String, output: String) {
        assertEquals(input, activity.findViewById<TextView>(R.id.tvInputLanguage).text.toString())
        assertEquals(output, activity.findViewById<TextView>(R.id.tvOutputLang).text.toString())
        assertEquals(input, prefs().getString("inputLangName", null))
        assertEquals(output, prefs().getString("outputLangName", null))
        assertEquals(code(activity, R.id.tvInputLangCode), prefs().getString("inputLangCode", null))
        assertEquals(code(activity, R.id.tvOutputLangCode), prefs().getString("outputLangCode", null))
    }

    /**
     * The conversation fragment is the nav host's primary fragment while its tab is selected.
     */
    private fun conversation(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ConversationFragment

    private fun code(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun clipboard() =
        app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    companion object {
        // Expects the next started activity to be a chooser wrapping a SEND intent. The text is
        // trimmed before comparison, so surrounding whitespace does not count.
        fun assertShared(activity: Activity, text: String) {
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT)!!.trim())
        }
    }
}
