/*
 * Runs translations through the ScreenFlows helpers and checks both the screens and the stored
 * rows. storedRows gives each row as its translated text paired with 0 when unmarked and 1 when
 * marked. The two private helpers build the shared starting states. One is a translation made by
 * voice on the conversation tab; the other is that same row then marked favourite.
 */
package com.example.talkingtranslator

import android.view.View
import android.widget.TextView
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Saved translations: what the conversation screen stores, the favourites and recents
// lists of the favourites screen, and the language choice kept between screens.
class SavedTranslationsTest : ScreenFlows() {

    @Test
    fun savedTranslationIsStoredUnmarkedAndListedAmongRecents() {
        val activity = translateOnConversationScreen()
        // A spoken translation is stored straight away, unmarked.
        settle { storedRows() == listOf("Buenos días" to 0) }

        selectTab(activity, R.id.favFragment)
        settle { rowTexts(activity, R.id.rvRecent) == listOf("Buenos días") }
        // An unmarked row appears only among recents, so the favourites list stays hidden.
        assertFalse(activity.findViewById<View>(R.id.rvFavorite).isShown)
    }

    @Test
    fun rowMarkedFavouriteIsListedUntilRemovedThere() {
        val activity = markedOnConversationScreen()
        assertEquals(activity.getString(R.string.added_to_fav), ShadowToast.getTextOfLatestToast())

        selectTab(activity, R.id.favFragment)
        settle { rowTexts(activity, R.id.rvFavorite) == listOf("Buenos días") }
        // Tapping the heart inside the favourites list unmarks the row there.
        activity.findViewById<View>(R.id.rvFavorite).findViewById<View>(R.id.imgFav).performClick()
        settle { !activity.findViewById<View>(R.id.rvFavorite).isShown }
        // The stored row is gone, yet the recents list still shows the text, so recents are kept
        // apart from the stored favourites.
        assertEquals(emptyList<Pair<String, Int>>(), storedRows())
        assertEquals(listOf("Buenos días"), rowTexts(activity, R.id.rvRecent))
    }

    @Test
    fun clearAllDialogEmptiesBothLists() {
        val activity = markedOnConversationScreen()
        selectTab(activity, R.id.favFragment)
        settle { rowTexts(activity, R.id.rvFavorite) == listOf("Buenos días") }

        activity.findViewById<View>(R.id.imgDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        // The empty-state text appears once both lists are cleared.
        settle { activity.findViewById<View>(R.id.tvNotFound).isShown }
        assertFalse(activity.findViewById<View>(R.id.rvRecent).isShown)
        assertFalse(activity.findViewById<View>(R.id.rvFavorite).isShown)
    }

    @Test
    fun languageChosenOnOneScreenIsShownOnTheNext() {
        val activity = openTab(R.id.conversationFragment)
        // Choices go through the language dialog and are kept for the screens that follow.
        pickLanguage(activity, R.id.containerOutputLang, "French")

        selectTab(activity, R.id.translationFragment)
        assertEquals("French", activity.findViewById<TextView>(R.id.tvOutputLang).text.toString())
        pickLanguage(activity, R.id.containerInputLang, "German")

        selectTab(activity, R.id.conversationFragment)
        activity.findViewById<View>(R.id.imgExpendFullScreen).performClick()
        // Waits past the two seconds before the two-person screen is started.
        idle(3)
        val next = shadowOf(activity).nextStartedActivity
        val twoPerson = Robolectric.buildActivity(ExpendTranslatorActivity::class.java, next).setup().get()
        assertEquals("German", twoPerson.findViewById<TextView>(R.id.tvInputLanguage).text.toString())
        // The output side keeps French from the conversation tab, shown here by its code.
        assertEquals("fr-FR", twoPerson.findViewById<TextView>(R.id.tvOutputLangCode).text.toString())
    }

    private fun translateOnConversationScreen(): MainActivity {
        val activity = openTab(R.id.conversationFragment)
        activity.findViewById<View>(R.id.btnMic).performClick()
        say("Good morning")
        settle { rowTexts(activity, R.id.rvTranslation) == listOf("Buenos días") }
        return activity
    }

    private fun markedOnConversationScreen(): MainActivity {
        val activity = translateOnConversationScreen()
        // Waits for the row to be stored first, because a heart tapped before that finds nothing
        // to mark.
        settle { storedRows().size == 1 }
        pause()
        activity.findViewById<View>(R.id.rvTranslation).findViewById<View>(R.id.imgFav).performClick()
        // The same row is now flagged 1, and no second row has been added.
        assertEquals(listOf("Buenos días" to 1), storedRows())
        return activity
    }
}
