package com.example.talkingtranslator.ui.fragment.translation

// Reads the current input language from the UI and starts speech recognition with it.
internal class TranslationFragmentOnCreateViewClosure2x4x1(private val fragment: TranslationFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.inputLangCode = fragment.binding.tvInputLangCode.text.toString()
        fragment.startListening(fragment.inputLangCode.toString())
    }
}
