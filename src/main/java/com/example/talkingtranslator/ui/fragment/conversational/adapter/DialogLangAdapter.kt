/*
 * Shows a scrollable list of CountryModel rows, each with a flag image, a name and a code, and
 * reports a tap on a row to the SelectLangClick callback. RecyclerView calls onCreateViewHolder to
 * inflate layout_languages and cache its views in ViewHolder. It then calls onBindViewHolder to
 * fill those views from the list entry at that position.
 */
package com.example.talkingtranslator.ui.fragment.conversational.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.R
import com.example.talkingtranslator.ui.fragment.conversational.interfaces.SelectLangClick
import com.example.talkingtranslator.ui.fragment.conversational.model.CountryModel
import com.example.talkingtranslator.utils.getDrawableId

class DialogLangAdapter(
    private val list: ArrayList<CountryModel>,
    private val click: SelectLangClick
) : RecyclerView.Adapter<DialogLangAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById(R.id.imgFlag)
        val countryName: TextView = itemView.findViewById(R.id.tvCountryName)
        val countryCode: TextView = itemView.findViewById(R.id.tvCountryCode)
        val containerCountry: ConstraintLayout = itemView.findViewById(R.id.containerCountry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_languages, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val ctx = holder.flag.context
        holder.countryName.text = model.countryName
        holder.countryCode.text = model.countryCode
        // The flag image is found by passing countryName to getDrawableId, so the countryFlag
        // field is not read here.
        holder.flag.setImageResource(getDrawableId(ctx, model.countryName))
        holder.containerCountry.setOnClickListener {
            // The listener sends the position and model captured when this row was bound. The
            // whole row container responds to the tap, not just the flag.
            click.click(position, model)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
