package com.example.talkingtranslator.ui.fragment.translation

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.example.talkingtranslator.viewModel.FavoriteViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TranslationFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : Function0<FavoriteViewModel> {
    override fun invoke(): FavoriteViewModel {

        return fragment.getViewModel(qualifier, state, owner, FavoriteViewModel::class, parameters)
    }
}
