/*
 * Shows a list of BaseItem entries as cards in a RecyclerView, inflating one card layout per row
 * and filling it in initListLayout. The list is replaced whole by update, which makes every
 * visible row rebind. onBindViewHolder casts each holder to ListItemViewHolder, so
 * onCreateViewHolder must keep creating that type. Each bound card sends taps on the card and on
 * its more button to the Listener, and isDark picks the colors used for backgrounds and text.
 */
package com.lanvalio.ui.components.recycler_views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.internal.extensions.getColor
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.relativeFromNow
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * isDark defaults to true, so callers that leave it out get the dark color set.
 */
class VerticalItemsAdapter(private val listener: Listener,
													 private val isDark: Boolean = true)
	: androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	// region Fields
	private var items: List<BaseItem> = emptyList()
	// endregion

	// region Initial configuring
	private fun initListLayout(holder: ListItemViewHolder, position : Int) {
		// position is used as an index into items directly, so it must be within the current list.
		val item = items[position]

		// For a locked item the shader and lock overlay are shown and play is hidden; an unlocked
		// item gets the reverse.
		if (FlowUtilities.isUserLoggedIn) {
			if (item.isLocked) {
				show(holder.ivShader)
				show(holder.ibVideoLock)
				hide(holder.ibPlay)
			} else {
				hide(holder.ivShader)
				hide(holder.ibVideoLock)
				show(holder.ibPlay)
			}
		}
		else {
			if (item.isLocked){
				show(holder.ivShader)
				show(holder.ibVideoLock)
				hide(holder.ibPlay)
			}
			else{
				hide(holder.ivShader)
				hide(holder.ibVideoLock)
				show(holder.ibPlay)
			}
		}

		// This runs after the lock block, so ibPlay ends up visible for any VideoItem and hidden
		// for any other item, whatever isLocked is.
		if (item is VideoItem)
			show(holder.ibPlay)

		else
			hide(holder.ibPlay)

		// Rows alternate colors: positions 1, 3 and 5 get the odd-card color, while 0, 2 and 4 get
		// colorPrimary or colorWhite. The content area and the more button share the color so they
		// match.
		if (position % 2 != 0) {
			val viewColor = getColor(if (isDark)
				R.color.odd_card_background_color
			else
				R.color.odd_card_background_color_light)
			holder.clContent.setBackgroundColor(viewColor)
			holder.ivMore.setBackgroundColor(viewColor)
		}
		else {
			val viewColor = getColor(if (isDark) R.color.colorPrimary else R.color.colorWhite)
			holder.clContent.setBackgroundColor(viewColor)
			holder.ivMore.setBackgroundColor(viewColor)
		}

		// Requests the image at ivTopStory's layout-param size and shows the placeholder until it
		// loads.
		ImageUtilities.loadImageFromUrl(
			LanvaLioApplication.context,
			holder.ivTopStory,
			item.imageUrl,
			width = holder.ivTopStory.layoutParams.width,
			height = holder.ivTopStory.layoutParams.height,
			placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER
		)

		holder.sportsEventDetails.setTextColor(getColor(
			if(isDark)
				R.color.colorWhite
			else R.color.colorBlack
		))
		// Default title text, which the VideoItem branch below may overwrite.
		holder.sportsEventDetails.text = item.title

		when (item) {
			is ArticleItem -> {
				holder.minutesAgo.text =
					relativeFromNow(item.eventStartDate, LanvaLioApplication.context)
			}

			is VideoItem-> {
				holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text =
					getString(R.string.unlock_video, LanvaLioApplication.context)
				holder.minutesAgo.text =
					relativeFromNow(item.eventStartDate, LanvaLioApplication.context)

				// NOT_EPG videos use the localized title and fall back to title when titles or
				// localizedTitle is null. Other video types show subTitle.
				if (item.videoType == VideoItemType.NOT_EPG)
					holder.sportsEventDetails.text =
						item.titles?.localizedTitle ?: item.title
				else
					holder.sportsEventDetails.text = item.subTitle
			}

			else -> {
				holder.ibVideoLock.findViewById<ThemedTextView>(R.id.tvLock)?.text =
					getString(R.string.unlock_video, LanvaLioApplication.context)
				// Clears the time text because a recycled holder may still show a previous item's
				// value.
				holder.minutesAgo.text = ""
			}
		}

		// Listeners are set again on every bind, so a recycled holder reports the item captured
		// here and not an earlier one.
		holder.itemView.setOnClickListener {
			listener.clickedItem(item)
		}

		holder.ivMore.setOnClickListener {
			listener.onItemActionButtonClicked(item)
		}
	}
	// endregion

	// region Overriden Methods
	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		// The cast throws ClassCastException for any other holder type.
		initListLayout(viewHolder as ListItemViewHolder, position)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
		: RecyclerView.ViewHolder {
		val v: View = LayoutInflater.from(parent.context)
			.inflate(R.layout.top_story_item_card_layout, parent, false)
		return ListItemViewHolder(v)
	}
	// endregion

	// region Public Methods
	fun update(items : List<BaseItem>) {
		this.items = items
		// This is a full refresh with no diffing, so every visible row is bound again.
		notifyDataSetChanged()
	}
	// endregion

	// region Helper Classes
	class ListItemViewHolder(itemView: View)
		: androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
		/**
		 * Views are looked up once per holder and reused on every later bind.
		 */
		var cardView: CardView = itemView.findViewById(R.id.cardView)
		var clContent:ConstraintLayout = itemView.findViewById(R.id.cl_content)
		var mainView:ConstraintLayout = itemView.findViewById(R.id.mainView)
		var sportsEventDetails: TextView = itemView.findViewById(R.id.tvTopStoryDetails)
		var minutesAgo: TextView = itemView.findViewById(R.id.tvMinutesAgo)
		var ivMore: ImageButton = itemView.findViewById(R.id.ivMore)
		var ivTopStory: ImageView = itemView.findViewById(R.id.ivTopStory)
		val ibPlay: ThemedImageButton = itemView.findViewById(R.id.ibPlay)
		val ivShader: View =itemView.findViewById(R.id.ivShader)
		val ibVideoLock: ConstraintLayout  = itemView.findViewById(R.id.clLock)
	}
	// endregion

	// region Callbacks for item clicks
	interface Listener {
		/**
		 * Called from ivMore, while clickedItem is called from a tap on the whole card.
		 */
		fun onItemActionButtonClicked(baseItem: BaseItem)
		fun clickedItem(baseItem: BaseItem)
	}
	// endregion
}
