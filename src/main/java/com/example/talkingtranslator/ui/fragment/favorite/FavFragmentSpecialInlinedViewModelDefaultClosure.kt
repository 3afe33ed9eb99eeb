package com.example.talkingtranslator.ui.fragment.favorite

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

// Supplies the fragment itself as the Koin view model owner.
class FavFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner =
        ViewModelOwner.from(thisViewModel as ViewModelStoreOwner, thisViewModel as SavedStateRegistryOwner)
}
