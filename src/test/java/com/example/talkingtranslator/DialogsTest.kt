package com.example.talkingtranslator

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.fragment.conversational.adapter.DialogLangAdapter
import com.example.talkingtranslator.utils.Languages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

// The language dialog, which the screen tests open to pick a language: every row of its list is
// bound with its name and the flag the code finds by that name.
class DialogsTest : AppTest() {

    @Test
    fun everyLanguageRowShowsItsFlag() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2) // onSingleClick ignores clicks in the first 1.5 s of uptime
        main.findViewById<View>(R.id.containerInputLang).performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSelectLanguages)
        val adapter = list.adapter as DialogLangAdapter
        assertEquals(Languages.loadAllLanguages().size, adapter.itemCount)
        for (i in 0 until adapter.itemCount) {
            val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }
            assertTrue(row.countryName.isVisible)
            assertNotNull(row.countryName.text.toString(), row.itemView.findViewById<ImageView>(R.id.imgFlag).drawable)
        }
    }
}
