/*
 * Lists purchasable plan products in a RecyclerView and decides for each row whether its subscribe
 * button can be pressed. update replaces the whole list and redraws it. Each bound row shows a
 * title, description and price, borders its card with the selected theme's colour, and forwards a
 * button tap to the Listener with that row's product. For premium users, only products whose TYPE
 * parameter is SINGLE-ADDON or PREMIUM-STORE-ADDON keep an enabled button, and other products are
 * greyed out. Non-premium users get every button enabled.
 */
package com.lanvalio.ui.plan_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.shapeofview.shapes.RoundRectView
import com.lanvalio.R
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.product.ProductModel
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.isPremiumUser
import com.lanvalio.ui.components.themes.ThemedButton

class AvailablePlansAdapter(
    val listener: Listener,
    private val selectedTheme: ThemeDto
) : RecyclerView.Adapter<AvailablePlansAdapter.ViewHolder>() {

    private var items: List<ProductModel> = emptyList()
    private lateinit var context: Context

    override fun getItemCount(): Int = items.size

    fun update(itemsViewModels: List<ProductModel>) {
        this.items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_available_purchase, parent, false)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val roundRectView = view.findViewById<RoundRectView>(R.id.roundRectView)
        private val tvPurchaseTitle = view.findViewById<TextView>(R.id.tvPurchaseTitle)
        private val tvPurchasePrice = view.findViewById<TextView>(R.id.tvPurchasePrice)
        private val tvPurchaseDescription = view.findViewById<TextView>(R.id.tvPurchaseDescription)
        private val btSubscribe = view.findViewById<ThemedButton>(R.id.btSubscribe)

        fun bind(productModel: ProductModel) {
            tvPurchaseTitle.text = productModel.titles?.localizedTitle ?: productModel.title
            tvPurchaseDescription.text = productModel.descriptions?.localizedTitle ?: null
            tvPurchasePrice.text = productModel.getFormattedPrice()

            // The premium check runs on every bind, so a change in premium status shows only after
            // rows are rebound.
            if (isPremiumUser()) {
                // This takes the first parameter keyed TYPE. A product typed PREMIUM-STORE-ADDON,
                // for example, gets an enabled button, while any other type disables it and greys
                // it out.
                productModel.productParameters.find { it.key == "TYPE" }?.value?.let { productType ->
                    if (productType == "SINGLE-ADDON" || productType == "PREMIUM-STORE-ADDON") {
                        btSubscribe.isEnabled = true
                        btSubscribe.refreshButton()

                    } else {
                        btSubscribe.isEnabled = false
                        btSubscribe.setGradient(
                            getColor(R.color.epg_grey_background_secondary_color),
                            getColor(R.color.epg_grey_background_secondary_color)
                        )
                        btSubscribe.setTextColor(getColor(R.color.grey_light_color))
                    }
                } ?: run {
                    btSubscribe.isEnabled = false
                    btSubscribe.setGradient(
                        getColor(R.color.epg_grey_background_secondary_color),
                        getColor(R.color.epg_grey_background_secondary_color)
                    )
                    btSubscribe.setTextColor(getColor(R.color.grey_light_color))
                }
            } else {
                btSubscribe.isEnabled = true
                btSubscribe.refreshButton()
            }

            roundRectView.setBorderColor(selectedTheme.selected_item_color)
            // The click listener is set again on each bind, so a recycled row reports the product
            // it currently shows and not the one it held before.
            btSubscribe.setOnClickListener { listener.clickedPurchase(productModel) }
        }
    }

    /**
     * The host implements this to react to a tap on a row's subscribe button, and it receives that
     * row's product.
     */
    interface Listener {
        fun clickedPurchase(productModel: ProductModel)
    }

}
