package com.example.talkingtranslator.ui.fragment.conversational

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ConversationFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Function0<FavoriteViewModel> {

    override fun invoke(): FavoriteViewModel =
        fragment.getViewModel(
            qualifier, state, owner, clazz = FavoriteViewModel::class, parameters
        )
}
