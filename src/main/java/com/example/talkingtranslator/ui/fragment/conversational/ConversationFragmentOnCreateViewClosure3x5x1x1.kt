package com.example.talkingtranslator.ui.fragment.conversational

import com.example.talkingtranslator.ui.activities.ExpendTranslatorActivity
import com.example.talkingtranslator.utils.openActivity

internal class ConversationFragmentOnCreateViewClosure3x5x1x1(private val fragment: ConversationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.context?.openActivity(ExpendTranslatorActivity::class.java)
    }
}
