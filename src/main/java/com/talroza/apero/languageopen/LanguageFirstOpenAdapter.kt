/*
 * Shows the Language rows in a RecyclerView. onCreateViewHolder inflates one row binding per
 * holder, and onBindViewHolder fills it from the caller's list. The click handler changes the
 * choose flags in that same list, so the caller sees the new choice.
 */
package com.talroza.apero.languageopen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talroza.apero.languageopen.databinding.ItemLanguageFirstOpenAppBinding

/**
 * Rows with flag, name and tick. A tap ticks only that row and reports its code as chosen by the
 * user.
 */
class LanguageFirstOpenAdapter(
    private val context: Context,
    private val languages: MutableList<Language>,
    private val listener: LanguageListener
) : RecyclerView.Adapter<LanguageFirstOpenAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLanguageFirstOpenAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemLanguageFirstOpenAppBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        // Every row gets the same background, which is taken from LanguageFirstOpen.
        holder.binding.root.setBackgroundResource(LanguageFirstOpen.backgroundItem)
        holder.binding.imgIconLanguage.setImageResource(language.flag)
        holder.binding.txtNameLanguage.text = language.name
        holder.binding.imgChooseLanguage.setImageResource(
            if (language.choose) LanguageFirstOpen.icCheckedLanguage else LanguageFirstOpen.icCheckLanguage
        )
        holder.binding.root.setOnClickListener {
            for (item in languages) {
                // The row is picked by identity, not by code, so exactly one row ends up ticked
                // even if two rows share a code. For example, tapping the second of three rows
                // leaves the flags false, true, false.
                item.choose = item === language
            }
            // Any row's tick may have changed, so all rows are rebound to swap the checked and
            // unchecked icons.
            notifyDataSetChanged()
            listener.onLanguageSelected(language.code, true)
        }
    }

    override fun getItemCount(): Int = languages.size
}
