/*
 * Shows saved favorite translations in a RecyclerView and passes each row's actions to the three
 * callbacks given to the constructor. The owner fills the list through addToFav. Each bound row
 * then shows the language names, codes and both texts. Its buttons call speak, expand or delete
 * with the row's position and item, while the inline expand toggle is handled inside the row
 * itself.
 */
package com.example.talkingtranslator.ui.fragment.favorite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.data.local.roomdb.entity.Favorite
import com.example.talkingtranslator.databinding.LayoutFavoriteBinding
import com.example.talkingtranslator.interfaces.ExpendText
import com.example.talkingtranslator.interfaces.SpeakText
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.DeleteFavorite

class FavoriteAdapter(
    private val speak: SpeakText,
    private val expendText: ExpendText,
    private val deleteFav: DeleteFavorite
) : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {


    /**
     * Adapter-owned copy of the items, replaced only by addToFav and read by onBindViewHolder and
     * getItemCount.
     */
    private val favList = mutableListOf<Favorite>()

    inner class ViewHolder(val binding: LayoutFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(  LayoutFavoriteBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = favList[position]
        holder.binding.apply {
            tvInputLangName.text = data.inputLangName
            tvOutputLangName.text = data.outputLangName
            tvInputLangCode.text = data.inputLangCode
            tvOutputLangCode.text = data.outputLangCode
            tvInputText.text = data.inputLangText
            tvOutputText.text = data.outputLangText
            // Position and item are captured when the row is bound, so the callback receives the
            // values from that bind.
            imgExpendFav.setOnClickListener { expendText.expendText(position, data) }
            imgExtend.setOnClickListener {
                // Switches the row's extra section between shown and gone with no callback, so
                // this state is kept only on that row's view.
                if (containerExpendView.visibility == View.VISIBLE) {
                    containerExpendView.visibility = View.GONE
                } else {
                    containerExpendView.visibility = View.VISIBLE
                }
            }
            imgFav.setOnClickListener {
                deleteFav.deleteFav(position,data)
            }
            imgSpeak.setOnClickListener { speak.speak(position,data) }
        }
    }

    /**
     * Replaces the whole list, so an empty input clears the screen; every row is redrawn because
     * no per-item change is reported.
     */
    fun addToFav(data :List<Favorite>){
        favList.clear()
        favList.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = favList.size
}
