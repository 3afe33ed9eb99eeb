/*
 * Lists recent translations in a RecyclerView and reports row events to the two callbacks given to
 * the constructor. The owner supplies items through addToRecent. Each bound row shows the language
 * names, codes and both texts, and toggles its extra section locally. Speak, expand and long-press
 * events go out with the row's position and item; there is no delete action here.
 */
package com.example.talkingtranslator.ui.fragment.favorite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.talkingtranslator.data.local.roomdb.entity.Recent
import com.example.talkingtranslator.databinding.LayoutRecentsBinding
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.ExpendRecentText
import com.example.talkingtranslator.ui.fragment.favorite.interfaces.RecentSpeak

class RecentAdapter(
    private val recentSpeak: RecentSpeak,
    private val expendRecentText: ExpendRecentText
) :
    RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

    /**
     * Filled only by addToRecent; getItemCount and onBindViewHolder read it.
     */
    private val recentList = mutableListOf<Recent>()


    inner class ViewHolder(val binding: LayoutRecentsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutRecentsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = recentList[position]
        holder.binding.apply {

            tvInputLangName.text = data.inputLangName
            tvOutputLangName.text = data.outputLangName
            tvInputLangCode.text = data.inputLangCode
            tvOutputLangCode.text = data.outputLangCode
            tvInputText.text = data.inputLangText
            tvOutputText.text = data.outputLangText
            imgExtend.setOnClickListener {
                if (containerExpendView.visibility == View.VISIBLE) {
                    containerExpendView.visibility = View.GONE
                } else {
                    containerExpendView.visibility = View.VISIBLE
                }
            }
            // As with the other listeners, position and data are the values captured when this row
            // was bound.
            imgExpendRecent.setOnClickListener { expendRecentText.expendRecentText(position, data) }
            imgSpeak.setOnClickListener { recentSpeak.speak(position,data) }
            // The long press also passes containerMain, the row's main container view, along with
            // position and item.
            containerMain.setOnLongClickListener {
                recentSpeak.onItemLongClick(position,data,containerMain)
                // Returning true marks the long press as consumed, so no ordinary click is
                // delivered for the same press.
                true
            }
        }
    }

    override fun getItemCount(): Int = recentList.size

    /**
     * Swaps in the new list wholesale and redraws all rows; passing an empty list leaves the view
     * empty.
     */
    fun  addToRecent(data:List<Recent>){
        recentList.clear()
        recentList.addAll(data)
        notifyDataSetChanged()
    }
}
