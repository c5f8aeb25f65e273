/*
 * Shows favorite assets in a RecyclerView and tracks which ones the user has picked for removal.
 * The list is replaced through update, and the edit mode set by setEditableItems is written onto
 * every item. getItemViewType reads that flag to decide whether a row shows its checkbox.
 * Selection lives in each item's selected flag: the row checkboxes and selectAllItems write it,
 * and getRemoveItems reads it back. Row clicks, share taps and changes in whether anything is
 * selected are reported through Listener.
 */
package com.lanvalio.ui.components.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.profile.FavoriteAssetDto
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.AssetItemType
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

data class FavoritesAdapter(private val context: Context, val listener: Listener) : RecyclerView.Adapter<FavoritesAdapter.ViewHolder>() {
    var items: List<FavoriteAssetDto> = listOf()
        private set
    /**
     * Current edit mode, kept so that update can apply it to lists that arrive later.
     */
    private var isEditable: Boolean = false

    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int = items.count()

    /**
     * The view type comes from the item's own isEditable flag. onCreateViewHolder inflates the
     * same layout for both types, and onBindViewHolder uses the type only to show or hide the
     * checkbox.
     */
    override fun getItemViewType(position: Int): Int {

        return if (items[position].isEditable) {
            AssetItemType.EDITABLE.value
        } else {
            AssetItemType.NOT_EDITABLE.value
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mainView: ConstraintLayout = view.findViewById(R.id.mainView)
        val cardView: CardView = view.findViewById(R.id.cardView)
        val ivEmptyCheck: CheckBox = view.findViewById(R.id.ivEmptyCheck)
        val ivTopStory: ImageView = view.findViewById(R.id.ivTopStory)
        val tvTopStoryDetails: TextView = view.findViewById(R.id.tvTopStoryDetails)
        val tvMinutesAgo: TextView = view.findViewById(R.id.tvMinutesAgo)
        val ibShare: ImageButton = view.findViewById(R.id.ibShare)
        val ibPlay: ThemedImageButton = view.findViewById(R.id.ibPlay)
        val ivShader: View = view.findViewById(R.id.ivShader)
        val ibVideoLock: ConstraintLayout = itemView.findViewById(R.id.clLock)
    }

    /**
     * Callbacks to the owner of the list. The enable/disable pair is driven by whether at least
     * one item is selected.
     */
    interface Listener {
        fun onLikeToggleClicked(item: FavoriteAssetDto, contentType: String)

        fun onCellClicked(item: FavoriteAssetDto)

        fun enableRemoveFavoriteVideoButton(item: FavoriteAssetDto)

        fun disableRemoveFavoriteVideoButton(item: FavoriteAssetDto)

        fun onShareFavoriteVideoClicked(item: FavoriteAssetDto)
    }

    /**
     * Collects the items whose selected flag is true, in list order, and returns an empty list
     * when nothing is selected.
     */
    fun getRemoveItems(): List<FavoriteAssetDto> {
        val items = arrayListOf<FavoriteAssetDto>()
        this.items.forEach {
            if (it.selected) {
                items.add(it)
            }
        }
        return items;
    }


    /**
     * Sets selected on every item, then redraws all rows so the checkboxes match. Rebinding a
     * selected row also re-enables the remove button.
     */
    fun selectAllItems(selectAll: Boolean) {
        items.map {
            it.selected = selectAll
        }
        notifyDataSetChanged()
    }

    /**
     * Switches edit mode for the adapter and for every current item, then redraws so each row's
     * checkbox appears or disappears.
     */
    fun setEditableItems(setAsEditable: Boolean) {
        isEditable = setAsEditable
        items.map {
            it.isEditable = setAsEditable
        }

        notifyDataSetChanged()
    }

    /**
     * Writes the current edit mode onto each incoming item before the list is swapped in, so rows
     * loaded while editing show checkboxes too. The passed items themselves are modified.
     */
    fun update(itemsViewModels: List<FavoriteAssetDto>) {
        itemsViewModels.map {
            it.isEditable = isEditable
        }
        items = itemsViewModels
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        ImageUtilities.loadImageFromUrl(
            LanvaLioApplication.context,
            holder.ivTopStory,
            item.posterUrl,
            ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
            width = holder.ivTopStory.layoutParams.width,
            height = holder.ivTopStory.layoutParams.height
        )

        // EPG items use the brief title, or an empty string when there is no title. Other items
        // use the full title, which may be null.
        holder.tvTopStoryDetails.text = if (item.isEpg) {
            item.title?.titleBrief ?: ""
        } else {
            item.title?.title
        }
        holder.tvMinutesAgo.text = item.startDate.relativeFromNow(context)

        // A row is playable only when visibilityDetails is "OK" and visibilityRights is "PLAY".
        // For example, "OK" paired with any other rights value counts as locked.
        val locked = !(item.visibilityDetails == "OK" && item.visibilityRights == "PLAY")

        // Video rows show either the shader plus the lock overlay, or the play button, chosen only
        // by locked whether or not the user is logged in. Non-video rows hide all three.
        if (item.isVideo) {

            holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text = getString(R.string.unlock_video, context)

            if (FlowUtilities.isUserLoggedIn()) {
                if (locked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()
                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            } else {
                if (locked) {
                    holder.ivShader.show()
                    holder.ibVideoLock.show()
                    holder.ibPlay.hide()

                } else {
                    holder.ivShader.hide()
                    holder.ibVideoLock.hide()
                    holder.ibPlay.show()
                }
            }
        } else {
            holder.ibPlay.hide()
            holder.ivShader.hide()
            holder.ibVideoLock.hide()
        }

        // The checkbox is shown only in edit mode, which is read through the view type.
        if (getItemViewType(position) == AssetItemType.EDITABLE.value) {
            holder.ivEmptyCheck.visibility = View.VISIBLE
        } else {
            holder.ivEmptyCheck.visibility = View.GONE
        }

        // Odd positions such as 1 and 3 get the odd-card colour, and even positions stay
        // transparent.
        if (position % 2 != 0) {
            holder.mainView.setBackgroundColor(getColor(R.color.odd_card_background_color))
        } else {
            holder.mainView.setBackgroundColor(Color.TRANSPARENT)
        }
        // Rebinding a selected row re-enables the remove button, so selections restored by
        // selectAllItems or by scrolling keep it on.
        if (item.selected) {
            listener.enableRemoveFavoriteVideoButton(item)
        }
        // This is set before the new listener is attached, so setting the state is not reported as
        // a user change.
        holder.ivEmptyCheck.isChecked = item.selected
        //add listeners
        holder.ivEmptyCheck.setOnCheckedChangeListener { _: CompoundButton, selected: Boolean ->
            // store the selection state of the asset
            item.selected = selected

            // Recounts selections across the whole list. Zero selected disables the remove button,
            // and one or more enables it.
            var removeItems = arrayListOf<FavoriteAssetDto>()
            this.items.forEach {
                if (it.selected) {
                    removeItems.add(it);
                }
            }
            if (removeItems.size == 0) {
                listener.disableRemoveFavoriteVideoButton(item)
            } else {
                listener.enableRemoveFavoriteVideoButton(item)
            }
            // refresh the item's view
            notifyItemChanged(position)
        }

        holder.ibShare.setOnClickListener {
            listener.onShareFavoriteVideoClicked(item)
        }

        holder.itemView.setOnClickListener {
            listener.onCellClicked(item)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the checkbox listener stops the isChecked assignment in the next bind from
        // writing into the item this holder showed before.
        holder.ivEmptyCheck.setOnCheckedChangeListener(null)
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(context).inflate(R.layout.favorite_video_item_layout, parent, false)
        return ViewHolder(v)
    }
}
