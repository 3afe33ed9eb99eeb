package com.example.talkingtranslator.ui.fragment.conversational

// Reads the input language code from the view and starts speech recognition with it
internal class ConversationFragmentOnCreateViewClosure3x3x1(private val fragment: ConversationFragment) :
    Function0<kotlin.Unit> {
    override fun invoke() {
        fragment.inputLangCode = fragment.binding.tvInputLangCode.text.toString()
        fragment.startListening(fragment.inputLangCode!!)
    }
}
