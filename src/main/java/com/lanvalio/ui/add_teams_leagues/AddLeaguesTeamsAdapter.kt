/*
 * Shows a list of followable assets, each row with a title, a logo, an add/remove button and an
 * optional nested list of child assets that expands and collapses. update() replaces the list and
 * redraws every row, and onCreateViewHolder inflates rows that bind() then fills. bind() also
 * builds a child adapter for each row. Follow and unfollow events from top-level rows and from
 * child rows all reach the same Listener. setTheme must run before any row binds, because bind
 * reads the theme.
 */
package com.lanvalio.ui.add_teams_leagues

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent
import com.lanvalio.ui.components.themes.ThemedImageButton

data class AddLeaguesTeamsAdapter(
    val listener: Listener,
) : RecyclerView.Adapter<AddLeaguesTeamsAdapter.ViewHolder>(), ChildLeaguesTeamsAdapter.ChildListener {
    /**
     * Read once when the adapter is built; it picks a border stroke of 3 on tablets and 4
     * otherwise.
     */
    private val isTablet = LanvaLioApplication.context.resources.getBoolean(R.bool.is_tablet)
    private lateinit var layoutInflater: LayoutInflater
    private var items: List<FollowedAssetDto> = listOf()
    /**
     * lateinit, so binding a row before setTheme has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTheme: ThemeDto

    /**
     * Child rows report here because this adapter is passed as their ChildListener, so events from
     * child rows reach the same listener as top-level ones.
     */
    override fun childFollowedAsset(item: FollowedAssetDto) {
        listener.followedAsset(item)
    }

    override fun childUnfollowedAsset(item: FollowedAssetDto) {
        listener.unfollowedAsset(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setTheme(theme: ThemeDto) {
        selectedTheme = theme
    }

    interface Listener {
        fun followedAsset(item: FollowedAssetDto)
        fun unfollowedAsset(item: FollowedAssetDto)
    }

    /**
     * Keeps the given list itself and redraws all rows, so row clicks that change favorite or
     * isExpanded write into the caller's objects.
     */
    fun update(itemsViewModels: List<FollowedAssetDto>) {
        items = itemsViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_add_teams_leagues, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        private val tvAsset: TextView = view.findViewById(R.id.tvAsset)
        private val ibAddRemove: ThemedImageButton = view.findViewById(R.id.ibAddRemove)
        private val roundRectView: FrameLayout = itemView.findViewById(R.id.roundRectView)
        private val traingle: UpsideDownTriangularShapeComponent = itemView.findViewById(R.id.traingle)
        private val ibArrow = view.findViewById<ImageButton>(R.id.ibArrow)
        /**
         * Looks up the same view as rvChildren; this reference toggles visibility and the other
         * one receives the child adapter.
         */
        private val childrenLayoutView = view.findViewById<RecyclerView>(R.id.rvChildrenTeams)

        private val rvChildren: RecyclerView = view.findViewById(R.id.rvChildrenTeams)

        fun bind(item: FollowedAssetDto) {
            tvAsset.text = item.titles?.localizedTitle ?: item.title
            ImageUtilities.loadImageFromUrl(
                LanvaLioApplication.context,
                ivLogo,
                item.imageUrls?.boxCover ?: item.imageUrl,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = ivLogo.layoutParams.width,
                height = ivLogo.layoutParams.height
            )
            // With no children, both the arrow and the nested list are hidden; otherwise the arrow
            // shows and the list is visible only while isExpanded is true.
            if (item.children.isEmpty()) {
                childrenLayoutView.hide()
                ibArrow.hide()
            } else {
                if (item.isExpanded) {
                    childrenLayoutView.show()
                } else {
                    childrenLayoutView.hide()
                }
                ibArrow.show()
            }
            // rotate arrow based on if expanded
            if (item.isExpanded) {
                ibArrow.rotation = 180f
            } else {
                ibArrow.rotation = 0f
            }
            // border color depends on favorite state, stroke is thinner on tablets
            if (item.favorite) {
                ibAddRemove.setImageDrawable(getDrawable(R.drawable.check_icon))
                ibAddRemove.tintGradientIconColorV2()
                // The background drawable is mutated in place. mutate() gives each row its own
                // state, so stroke changes do not leak between rows.
                val drawable = roundRectView.background.mutate() as GradientDrawable
                drawable.setStroke(
                    if (isTablet) 3 else 4,
                    selectedTheme.selected_item_color
                )
                traingle.setBorderStrokeColor(selectedTheme.selected_item_color)
            } else {
                // Clears the tint set for favorite rows, since a recycled row may still carry it.
                ibAddRemove.setColorFilter(0)
                ibAddRemove.setImageDrawable(getDrawable(R.drawable.ic_plus_icon))
                (roundRectView.background.mutate() as GradientDrawable).setStroke(
                    if (isTablet) 3 else 4,
                    getColor(R.color.large_card_border_color)
                )
                traingle.setBorderStrokeColor(getColor(R.color.large_card_border_color))
            }
            // The listener is told based on the state before the flip. For example, favorite false
            // calls followedAsset, sets favorite to true, and the rebind shows the check icon with
            // the theme border.
            ibAddRemove.setOnClickListener {
                if (item.favorite) {
                    listener.unfollowedAsset(item)
                } else {
                    listener.followedAsset(item)
                }
                item.favorite = !item.favorite
                notifyItemChanged(items.indexOf(item))
            }
            // Changes the views directly instead of rebinding. isExpanded flips even when there
            // are no children, but the arrow is hidden in that case, so it cannot be tapped.
            ibArrow.setOnClickListener {
                if (item.isExpanded) {
                    childrenLayoutView.hide()
                    ibArrow.rotation = 0f
                } else {
                    if (!item.children.isEmpty()) {
                        childrenLayoutView.show()
                        ibArrow.rotation = 180f
                    }
                }
                item.isExpanded = !item.isExpanded
            }
            // A new child adapter is made on every bind. It gets the theme before update, because
            // it may read the theme while binding.
            val adapter = ChildLeaguesTeamsAdapter(this@AddLeaguesTeamsAdapter)
            adapter.setTheme(selectedTheme)
            rvChildren.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
                setNestedScrollingEnabled(true)
                adapter.update(item.children)
            }
        }
    }
}
