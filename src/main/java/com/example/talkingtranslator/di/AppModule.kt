package com.example.talkingtranslator.di

import com.example.talkingtranslator.viewModel.FavoriteViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    viewModel { FavoriteViewModel(get()) }
}
