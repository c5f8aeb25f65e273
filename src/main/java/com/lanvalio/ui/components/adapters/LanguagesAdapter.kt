/*
 * Lists languages and highlights each selected row with a theme-coloured border, a matching
 * triangle stroke and a check icon. Selection is a flag on each LanguageModel. A click only
 * reports the item to the Listener, so the caller must call update or updateSettingsLanguage to
 * move the highlight, and these then rebind every row.
 */
package com.lanvalio.ui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.shapeofview.shapes.RoundRectView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.LanguageModel
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.databinding.LytChooseLanguageBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent
import com.lanvalio.ui.components.themes.ThemedImageView

class LanguagesAdapter(
    private val items: List<LanguageModel>,
    val listener: Listener,
    private val themeColor: Int? = 0
) :
    RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each language whose languageName equals the tenant's name becomes selected and all others
     * are cleared. If no name matches, nothing is selected; if names repeat, several rows are
     * selected.
     */
    fun update(item: TenantModel) {
        for (language in items) {
            language.selected = language.languageName == item.name
        }
        notifyDataSetChanged()
    }

    /**
     * Matches on languageName alone, so the selected row is found by name even if the passed
     * object is a different instance.
     */
    fun updateSettingsLanguage(item: LanguageModel) {
        for (language in items) {
            language.selected = language.languageName == item.languageName
        }
        notifyDataSetChanged()
    }

    class ViewHolder(view: LytChooseLanguageBinding) : RecyclerView.ViewHolder(view.root) {
        var ivCheck: ThemedImageView? = null
        val tvLanguage: TextView = view.tvLanguageName
        val roundRectView: RoundRectView = view.roundRectView
        val traingle: UpsideDownTriangularShapeComponent = view.traingle

        init {
            this.ivCheck = view.ivCheckLanguage
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.tvLanguage.text = item.languageName
        // The click hands over the bound item and does not change selection here.
        holder.roundRectView.setOnClickListener { listener.onLanguageClicked(item) }

        if (item.selected) {
            holder.ivCheck?.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the check icon's space, so row layout does not shift when the
            // selection changes.
            holder.ivCheck?.visibility = View.INVISIBLE
        }

        if (item.selected) {
            // themeColor defaults to 0, but an explicit null passed to the constructor makes this
            // throw when a selected row is bound.
            holder.roundRectView.setBorderColor(themeColor!!)
            holder.traingle.setBorderStrokeColor(themeColor)
            holder.ivCheck?.setImageSource(R.drawable.check_icon)
        } else {
            holder.roundRectView.setBorderColor(getColor(R.color.large_card_border_color))
            holder.traingle.setBorderStrokeColor(getColor(R.color.large_card_border_color))
            // Unselected rows clear the icon to a transparent colour, in addition to hiding it
            // above.
            holder.ivCheck?.setImageResource(android.R.color.transparent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LytChooseLanguageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    interface Listener {
        fun onLanguageClicked(languageModel: LanguageModel)
    }
}
