/*
 * Immutable data for one language row: its name, code and flag string.
 */
package com.example.talkingtranslator.ui.fragment.conversational.model

data class CountryModel(
    val countryName: String,
    val countryCode: String,
    val countryFlag: String
)
