/*
 * Binds a list of ThemeDto items into a RecyclerView in one of two layouts, chosen for the whole
 * adapter by isPager: a pager card with a preview image, or a slider card whose border marks the
 * selected theme. getItemViewType turns isPager into view type 0 or 1, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts the holder by checking isPager again,
 * so the two must agree. Items arrive only through update, which replaces the list and redraws
 * every row, and taps reach the Listener as adapter positions rather than ThemeDto objects.
 */
package com.lanvalio.ui.adapters

import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.shapeofview.shapes.RoundRectView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent

class ThemesAdapter(
    private var isPager: Boolean = true,
    private val listener: ThemesAdapter.Listener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until update is first called, so getItemCount reports zero before then.
     */
    private var items: List<ThemeDto> = listOf()
    private val widthRatio: Float = 0.6f

    /**
     * Each view is looked up once, when the holder is created. If an id is missing, or its view is
     * of another type, the cast fails at that point rather than at bind time.
     */
    class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTheme = itemView.findViewById(R.id.tvTheme) as TextView
        var ivLogo = itemView.findViewById(R.id.ivLogo) as ImageView
        var clItem = itemView.findViewById(R.id.clSliderItem) as ConstraintLayout
        var roundRectView = itemView.findViewById(R.id.roundRectView) as RoundRectView
        var traingle = itemView.findViewById(R.id.traingle) as UpsideDownTriangularShapeComponent
    }

    class PagerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTheme = itemView.findViewById(R.id.tvTheme) as TextView
        var ivPreview = itemView.findViewById(R.id.ivPreview) as ImageView
        var ivLogo = itemView.findViewById(R.id.ivLogo) as ImageView
        var clItem = itemView.findViewById(R.id.clItem) as ConstraintLayout
    }

    private fun initListLayout(holder: ListItemViewHolder, item: ThemeDto, position: Int) {
        holder.ivLogo.setImageResource(item.theme_logo)
        holder.tvTheme.setText(item.theme_name)

        // Selected themes draw both the rounded border and the triangle outline in the theme's own
        // colour. Anything else resets both to the shared border colour, which is needed because a
        // recycled holder keeps the colours of the item it last showed.
        when (item.selected) {
            true -> {
                holder.roundRectView.setBorderColor(item.selected_item_color)
                holder.traingle.setBorderStrokeColor(item.selected_item_color)
            }
            else -> {
                holder.roundRectView.setBorderColor(R.color.large_card_border_color.getColor())
                holder.traingle.setBorderStrokeColor(R.color.large_card_border_color.getColor())
            }
        }

        holder.clItem.setOnClickListener{
            listener.clickedTheme(position)
        }
    }

    private fun initPagerLayout(holder: PagerItemViewHolder, item: ThemeDto, position: Int) {

        val resources = holder.itemView.context.resources
        // Orientation comes from the item view's context, while the tablet flag comes from the
        // application context's is_tablet boolean resource.
        val isLandscape: Boolean = resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        val isTablet = LanvaLioApplication.context.resources.getBoolean(R.bool.is_tablet)
        // This is the system display height in pixels, and anything under 800 counts as a smaller
        // screen.
        var screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val smallerScreen = if(screenHeight < 800) true else false

        holder.ivLogo.setImageResource(item.theme_logo)
        holder.tvTheme.setText(item.theme_name)
        holder.ivPreview.setImageResource(item.theme_preview)

        // Short landscape tablets get a smaller preview image
        if(isLandscape && isTablet && smallerScreen){
            val previewParam = holder.ivPreview.layoutParams as ViewGroup.LayoutParams
            // For example, a 720-pixel-high landscape tablet gets a 180-pixel preview. Screens 800
            // pixels or taller keep the layout's own preview height.
            previewParam?.height = (screenHeight / 4)
            holder.ivPreview.layoutParams = previewParam
        }

        holder.clItem.setOnClickListener {
            listener.clickedTheme(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 0 selects the pager layout and 1 the slider layout, and every position returns the same
        // type.
        if (isPager) return 0
        else return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == 0) return PagerItemViewHolder(inflater.inflate(R.layout.item_theme_pager, parent, false))
        else return ListItemViewHolder(inflater.inflate(R.layout.item_theme_slider, parent, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        var item = items[position]
        when {
            isPager -> initPagerLayout(viewHolder as PagerItemViewHolder, item, position)
            else -> initListLayout(viewHolder as ListItemViewHolder, item, position)
        }
    }

    override fun getItemCount() = items.size


    fun update(itemsViewModels: List<ThemeDto>) {
        // The list reference is stored as passed, and notifyDataSetChanged rebinds every visible
        // row.
        items = itemsViewModels
        notifyDataSetChanged()
    }

    interface Listener {
        fun clickedTheme(position: Int)
    }
}
