package com.example.talkingtranslator.ui.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ExpendTranslatorActivitySpecialInlinedViewModelDefaultClosure(private val activity: ComponentActivity) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
