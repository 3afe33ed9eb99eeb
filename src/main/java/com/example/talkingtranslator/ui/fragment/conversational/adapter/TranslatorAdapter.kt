/*
 * Lists saved translation pairs (Favorite entries) as rows showing input and output text, with
 * buttons to speak, expand and favorite. Each button passes the row's position and its Favorite to
 * its own callback, so the adapter does no speaking or saving itself. The favorite icon's state is
 * read from FavoriteViewModel.isFavorite on each bind. After a favorite changes, a row's icon
 * therefore changes only when that row is bound again, for example after update.
 */
package com.example.talkingtranslator.ui.fragment.conversational.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.R
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.interfaces.ExpendText
import com.example.talkingtranslator.interfaces.SpeakText
import com.example.talkingtranslator.viewModel.FavoriteViewModel

class TranslatorAdapter(
    val context: Context,
    private var translatorList: MutableList<Favorite>,
    private val speak: SpeakText,
    private val expendText: ExpendText,
    private val favoriteViewModel: FavoriteViewModel,
    private val favoriteClickListener: FavoriteClickListener
) :
    RecyclerView.Adapter<TranslatorAdapter.ViewHolder>() {

    /**
     * Replaces the list reference and redraws every row. The list is not copied, so later changes
     * made to it by the caller appear on the next bind.
     */
    fun update(list: MutableList<Favorite>) {
        this.translatorList = list
        notifyDataSetChanged()
    }

    interface FavoriteClickListener {
        /**
         * Receives the row's favorite ImageView along with the position and model, so the receiver
         * can change that icon directly.
         */
        fun clickFavorite(position: Int, favImg: ImageView, model: Favorite)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvInputText: TextView = view.findViewById(R.id.tvInputText)
        val tvOutputText: TextView = view.findViewById(R.id.tvOutputText)
        val imgSpeak: ImageView = view.findViewById(R.id.imgSpeak)
        val imgFav: ImageView = view.findViewById(R.id.imgFav)
        val imgTextExpend: ImageView = view.findViewById(R.id.imgExpendText)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_translation,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = translatorList[position]
        holder.tvInputText.text = favorite.inputLangText
        holder.tvOutputText.text = favorite.outputLangText

        holder.imgSpeak.setOnClickListener {
            speak.speak(position, favorite)
        }

        holder.imgFav.setOnClickListener {
            favoriteClickListener.clickFavorite(position, holder.imgFav, favorite)
        }

        // Shows the outline icon when this id is not a favorite and the filled icon when it is.
        if (!favoriteViewModel.isFavorite(translatorList[position].id)) {
            holder.imgFav.setImageResource(R.drawable.favorite)
        } else {
            holder.imgFav.setImageResource(R.drawable.favorite_filled_icon)
        }

        holder.imgTextExpend.setOnClickListener {
            expendText.expendText(position,favorite)
        }

    }

    override fun getItemCount(): Int {
        return translatorList.size
    }
}
