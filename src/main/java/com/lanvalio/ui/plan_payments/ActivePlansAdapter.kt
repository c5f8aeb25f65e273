/*
 * Shows the user's active plan products in a RecyclerView, each row with a title, description,
 * price and a muted subscribed button. Callers pass a new list to update, which swaps the whole
 * list and redraws every row, and binding reads items by adapter position. Creating a view holder
 * captures the parent's context and the tablet flag. The inner ViewHolder reads both during
 * binding, so bind relies on onCreateViewHolder having run first.
 */
package com.lanvalio.ui.plan_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.data.models.product.ProductModel
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.ui.components.themes.ThemedButton
import com.lanvalio.ui.components.themes.ThemedConstraintLayout

class ActivePlansAdapter : RecyclerView.Adapter<ActivePlansAdapter.ViewHolder>() {

    private var items: List<ProductModel> = emptyList()
    private var isTablet: Boolean? = false
    /**
     * This is assigned from the parent in onCreateViewHolder, and because it is lateinit, reading
     * it before any holder exists throws.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size

    /**
     * The list reference is replaced rather than diffed, so every visible row is rebound even when
     * only one product changed.
     */
    fun update(itemsViewModels: List<ProductModel>) {
        this.items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        isTablet = context.resources.getBoolean(R.bool.is_tablet)

        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_active_purchase, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val roundRectView = view.findViewById<ThemedConstraintLayout>(R.id.roundRectView)
        private val tvPurchaseTitle = view.findViewById<TextView>(R.id.tvPurchaseTitle)
        private val tvPurchaseDescription = view.findViewById<TextView>(R.id.tvPurchaseDescription)
        private val tvPurchasePrice = view.findViewById<TextView>(R.id.tvPurchasePrice)
        private val separator = view.findViewById<AppCompatTextView>(R.id.separator)
        private val btSubscribed = view.findViewById<ThemedButton>(R.id.btSubscribed)

        fun bind(productModel: ProductModel) {
            // On tablets this keeps the existing start, top and bottom margins and forces the
            // right margin to 10 pixels, so margins of 16/8/16/8 become 16/8/10/8.
            if (isTablet == true) {
                val addPadding = itemView.layoutParams as ViewGroup.MarginLayoutParams
                val layoutParamStart =
                    if (itemView.layoutParams is ViewGroup.MarginLayoutParams) {
                        MarginLayoutParamsCompat.getMarginStart(itemView.layoutParams as ViewGroup.MarginLayoutParams)
                    }
                    else 0
                val layoutParamTop = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val layoutParamBottom = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

                addPadding.setMargins(layoutParamStart, layoutParamTop, 10, layoutParamBottom)
                itemView.layoutParams = addPadding
            }

            // The localized title is preferred, falling back to the plain title when titles or its
            // localized entry is null.
            tvPurchaseTitle.text = productModel.titles?.localizedTitle ?: productModel.title
            // The description is left empty when no localized description exists.
            tvPurchaseDescription.text = productModel.descriptions?.localizedTitle ?: null
            tvPurchasePrice.text = productModel.getFormattedPrice()

            // Every row gets the same gradient card and muted button tint and text colour,
            // whatever the product.
            roundRectView.setGradientBackground()
            btSubscribed.background.setTint(getColor(R.color.not_selected_item_color))
            btSubscribed.setTextColor(getColor(R.color.white_50))
        }
    }

}
