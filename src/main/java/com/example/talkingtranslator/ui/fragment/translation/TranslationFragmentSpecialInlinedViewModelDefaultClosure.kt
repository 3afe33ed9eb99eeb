package com.example.talkingtranslator.ui.fragment.translation

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

class TranslationFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }
}
