package com.example.talkingtranslator.ui.fragment.favorite

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the FavoriteViewModel through Koin for the given fragment.
class FavFragmentSpecialInlinedViewModelDefaultClosure2(
    private val thisViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) :
    () -> FavoriteViewModel {
    override fun invoke(): FavoriteViewModel = thisViewModel.getViewModel(
        qualifier,
        state,
        owner,
        FavoriteViewModel::class,
        parameters
    )
}
