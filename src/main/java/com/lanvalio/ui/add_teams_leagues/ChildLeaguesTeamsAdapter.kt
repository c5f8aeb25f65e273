/*
 * Shows followed assets as rows with a title, a logo and a follow toggle button, styled by a theme
 * that the caller supplies. Callers pass the theme with setTheme and the rows with update. Binding
 * a favorite row reads the theme, so setTheme must be called first. A tap on the button reports
 * the item to ChildListener, flips its favorite flag in place and redraws the list so the icon and
 * borders match the new state.
 */
package com.lanvalio.ui.add_teams_leagues

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.florent37.shapeofview.shapes.RoundRectView
import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.dtos.ThemeDto
import com.lanvalio.data.models.profile.FollowedAssetDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.UpsideDownTriangularShapeComponent
import com.lanvalio.ui.components.themes.ThemedImageButton

data class ChildLeaguesTeamsAdapter(
    val listener: ChildListener
) : RecyclerView.Adapter<ChildLeaguesTeamsAdapter.ViewHolder>() {

    private lateinit var layoutInflater: LayoutInflater
    /**
     * Starts empty, so getItemCount returns 0 until update is called; update replaces this
     * reference with the caller's list rather than copying it.
     */
    private var items = listOf<FollowedAssetDto>()
    /**
     * Read only in the favorite branch of bind; reading it before setTheme throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedTheme: ThemeDto

    override fun getItemCount(): Int {
        return items.size
    }

    fun setTheme(theme: ThemeDto) {
        selectedTheme = theme
    }

    fun update(itemsViewModels: List<FollowedAssetDto>) {
        this.items = itemsViewModels
        // Redraws every row, since no diff between the old and new lists is computed.
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(layoutInflater.inflate(R.layout.item_add_team, parent, false))
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val teamName: TextView = view.findViewById(R.id.tvAsset)
        private val teamLogo: ImageView = view.findViewById(R.id.ivLogo)
        private val teamAddRemove: ThemedImageButton = view.findViewById(R.id.ibAddRemove)
        private val teamRoundRectView: RoundRectView = view.findViewById(R.id.roundRectView)
        private val teamTriangle: UpsideDownTriangularShapeComponent = view.findViewById(R.id.traingle)

        fun bind(team: FollowedAssetDto) {
            teamName.text = team.title
            // Each branch sets the icon and both border colors so a recycled holder carries
            // nothing over from the row it showed before.
            if (team.favorite) {
                teamAddRemove.setImageDrawable(getDrawable(R.drawable.check_icon))
                teamAddRemove.tintGradientIconColorV2()
                teamRoundRectView.setBorderColor(selectedTheme.selected_item_color)
                teamTriangle.setBorderStrokeColor(selectedTheme.selected_item_color)
            } else {
                // Replaces any color filter an earlier favorite row left on this recycled button.
                teamAddRemove.setColorFilter(0)
                teamAddRemove.setImageDrawable(getDrawable(R.drawable.ic_plus_icon))
                teamRoundRectView.setBorderColor(getColor(R.color.large_card_border_color))
                teamTriangle.setBorderStrokeColor(getColor(R.color.large_card_border_color))
            }
            // Prefer the box cover image, falling back to the plain image URL
            ImageUtilities.loadImageFromUrl(
                    LanvaLioApplication.context,
                    teamLogo,
                    team.imageUrls?.boxCover ?: team.imageUrl,
                    ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = teamLogo.layoutParams.width,
                    height = teamLogo.layoutParams.height
                )
            // Reassigned on every bind so the click acts on the team now shown, not one from a
            // previous row.
            teamAddRemove.setOnClickListener {
                if (team.favorite)
                    listener.childUnfollowedAsset(team)
                else
                    listener.childFollowedAsset(team)

                // The listener runs first and sees the old flag; the flip then changes the DTO
                // held in items, so a favorite row shows the plus icon and default borders on the
                // next bind.
                team.favorite = !team.favorite
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Receives the tapped item before its favorite flag is flipped.
     */
    interface ChildListener {
        fun childUnfollowedAsset(item: FollowedAssetDto)
        fun childFollowedAsset(item: FollowedAssetDto)
    }
}
