package com.example.talkingtranslator

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.data.local.repo.Repository
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.ui.activities.MainActivity
import com.example.talkingtranslator.ui.fragment.conversational.adapter.DialogLangAdapter
import com.example.talkingtranslator.utils.Languages
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

// The dialogs that the screen tests do not open (those open the loading, exit and rate-us
// dialogs): each opens from its own control with the views that the code looks up.
class DialogsTest : AppTest() {

    @Test
    fun languageCopyDeleteAndBottomSheetDialogsOpen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(2) // onSingleClick ignores clicks in the first 1.5 s of uptime
        languageDialog(main, R.id.containerInputLang, allFlags = true)
        languageDialog(main, R.id.containerOutputLang)
        main.findViewById<View>(R.id.translationFragment).performClick()
        idle()
        languageDialog(main, R.id.containerInputLang)
        languageDialog(main, R.id.containerOutputLang)

        runBlocking {
            GlobalContext.get().get<Repository>()
                .addRecent(Recent("English", "Spanish", "en-GB", "es-ES", "hello", "hola"))
        }
        main.findViewById<View>(R.id.favFragment).performClick()
        idle()
        waitFor { main.findViewById<RecyclerView>(R.id.rvRecent).childCount > 0 }
        main.findViewById<View>(R.id.imgDelete).performClick()
        opened(R.id.btnCancel, R.id.btnDelete).dismiss()
        main.findViewById<RecyclerView>(R.id.rvRecent).getChildAt(0)
            .findViewById<View>(R.id.imgExpendRecent).performClick()
        idle(2)
        val sheet = opened(R.id.imgBack, R.id.imgSpeak, R.id.tvLangName)
        assertTrue(sheet is BottomSheetDialog)
        assertEquals("hola", sheet.findViewById<TextView>(R.id.tvOutputText).text.toString())

        val expend = Robolectric.buildActivity(ExpendTranslatorActivity::class.java).setup().get()
        languageDialog(expend, R.id.containerInputLang)
        languageDialog(expend, R.id.containerOutputLang)
        expend.findViewById<View>(R.id.imgCopyOne).performClick()
        opened(R.id.tvSingleCopy, R.id.tvCopyBoth)
    }

    private fun opened(vararg views: Int): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        for (id in views) assertNotNull(dialog.findViewById(id))
        return dialog
    }

    // Binds every language row of the dialog's list, with its flag, when allFlags is set.
    private fun languageDialog(activity: Activity, container: Int, allFlags: Boolean = false) {
        activity.findViewById<View>(container).performClick()
        val dialog = opened(R.id.rvSelectLanguages)
        val list = dialog.findViewById<RecyclerView>(R.id.rvSelectLanguages)
        val adapter = list.adapter as DialogLangAdapter
        assertEquals(Languages.loadAllLanguages().size, adapter.itemCount)
        if (allFlags) for (i in 0 until adapter.itemCount) {
            val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }
            assertTrue(row.countryName.isVisible)
            assertNotNull(row.countryName.text.toString(), row.itemView.findViewById<ImageView>(R.id.imgFlag).drawable)
        }
        dialog.dismiss()
    }
}
