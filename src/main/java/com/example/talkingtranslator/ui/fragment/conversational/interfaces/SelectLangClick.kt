/*
 * DialogLangAdapter calls this callback with the tapped row's position and its CountryModel.
 */
package com.example.talkingtranslator.ui.fragment.conversational.interfaces

import com.example.talkingtranslator.ui.fragment.conversational.model.CountryModel

interface SelectLangClick {
    fun click(position: Int, model: CountryModel)
}
