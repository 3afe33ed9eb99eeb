/*
 * Builds the Koin graph, where one database instance supplies both DAOs to a single repository
 * that every favorite view model receives.
 */
package com.example.talkingtranslator.di

import com.example.talkingtranslator.data.local.repo.Repository
import com.example.talkingtranslator.data.local.roomdb.database.DatabaseClass
import com.example.talkingtranslator.viewModel.FavoriteViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    single { DatabaseClass.getDatabase(androidContext()) }
    // Both DAOs come from the same database singleton.
    single { Repository(get<DatabaseClass>().favDao(), get<DatabaseClass>().recentDao()) }
    viewModel { FavoriteViewModel(get()) }
}
