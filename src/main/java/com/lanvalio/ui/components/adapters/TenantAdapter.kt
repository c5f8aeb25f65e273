/*
 * Shows a list of tenants in a RecyclerView using one of two row layouts, chosen per item by its
 * isFromSettings flag. getItemViewType turns each item into a style value, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder casts the holder back and fills it. Row
 * clicks go to the Listener. Selection lives in each TenantModel's selected flag, which update and
 * updateSettingsTenant rewrite before forcing every row to rebind.
 */
package com.lanvalio.ui.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.shapeofview.shapes.RoundRectView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.TenantModel
import com.lanvalio.databinding.LytChooseRegionItemBinding
import com.lanvalio.databinding.LytChooseRegionSettingsBinding
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent
import com.lanvalio.ui.components.themes.ThemedImageView
import com.lanvalio.ui.components.themes.ThemedTextView

class TenantAdapter(
    private val items: List<TenantModel>,
    val listener: Listener,
    private val themeColor:Int? = 0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each value is used directly as the RecyclerView view type, so the two numbers must stay
     * distinct.
     */
    enum class TenantItemStyle(val value: Int) {
        SETTINGS(1), ONBOARDING(2)
    }

    fun interface Listener {
        fun onTenantClicked(tenantModel: TenantModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, an item with isFromSettings true yields 1 and gets the settings layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.isFromSettings) TenantItemStyle.SETTINGS.value else TenantItemStyle.ONBOARDING.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder having built the holder class that matches the same
        // view type; any other type binds nothing.
        when (holder.itemViewType) {
            TenantItemStyle.ONBOARDING.value -> {
                initLanguageOnboardingItem(holder as ViewHolder, position)
            }
            TenantItemStyle.SETTINGS.value -> {
                initLanguageSettingsItem(holder as LanguageSettingsViewHolder, position)
            }
        }
    }

    private fun initLanguageOnboardingItem(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.tvLanguage.text = item.name

        // The listener captures the item at bind time, and each rebind replaces it, so a recycled
        // row never reports its previous tenant.
        holder.lytMain.setOnClickListener { listener.onTenantClicked(item) }

        // Both branches set visibility and colour because recycled holders keep whatever the last
        // bind left. INVISIBLE keeps the icon's space, so the text does not shift.
        if (item.selected) {
            holder.ivCheck?.visibility = View.VISIBLE
            holder.tvLanguage.setTextColor(getColor(R.color.selected_item_color))
        } else {
            holder.ivCheck?.visibility = View.INVISIBLE
            holder.tvLanguage.setTextColor(getColor(R.color.colorWhite))
        }
    }

    private fun initLanguageSettingsItem(holder: LanguageSettingsViewHolder, position: Int) {
        val item = items[position]
        holder.tvLanguage.text = item.name

        holder.roundRectView.setOnClickListener { listener.onTenantClicked(item) }

        if (item.selected) {
            holder.ivCheck?.visibility = View.VISIBLE
        } else {
            holder.ivCheck?.visibility = View.INVISIBLE
        }

        // A selected settings row needs a non-null themeColor, or the !! throws a
        // NullPointerException. The default is 0, not null.
        if(item.selected){
            holder.roundRectView.setBorderColor(themeColor!!)
            holder.traingle.setBorderStrokeColor(themeColor)
            holder.ivCheck?.setImageSource(R.drawable.check_icon)
        }else {
            holder.roundRectView.setBorderColor(getColor(R.color.large_card_border_color))
            holder.traingle.setBorderStrokeColor(getColor(R.color.large_card_border_color))
            // Clearing the image here stops a recycled row from still showing the check icon.
            holder.ivCheck?.setImageResource(android.R.color.transparent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ONBOARDING falls through to the settings layout.
        return if (viewType == TenantItemStyle.ONBOARDING.value) {
            val binding = LytChooseRegionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolder(binding)
        } else {
            val binding = LytChooseRegionSettingsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            LanguageSettingsViewHolder(binding)
        }
    }

    class ViewHolder(view: LytChooseRegionItemBinding) : RecyclerView.ViewHolder(view.root) {
        var ivCheck: ImageView? = view.ivCheck
        val tvLanguage: ThemedTextView = view.tvLanguage
        val lytMain: ConstraintLayout = view.lytMain
    }

    class LanguageSettingsViewHolder(view: LytChooseRegionSettingsBinding) : RecyclerView.ViewHolder(view.root) {
        var ivCheck: ThemedImageView? = view.ivCheckLanguage
        val tvLanguage: TextView = view.tvLanguageName
        val roundRectView: RoundRectView = view.roundRectView
        val traingle: UpsideDownTriangularShapeComponent = view.traingle
    }

    fun update(item: TenantModel) {
        // Items are matched by name, so every item sharing that name becomes selected. For
        // example, with A selected, passing B leaves A false and B true. The change is made on the
        // model objects themselves, so anyone else holding them sees it too.
        items.forEach { it.selected = it.name == item.name }
        // A full data-set change rebinds every row, which is needed because both the old and the
        // new selection change.
        notifyDataSetChanged()
    }

    fun updateSettingsTenant(item: TenantModel) {
        items.forEach { it.selected = it.name == item.name }
        notifyDataSetChanged()
    }
}
