/*
 * Fills each page of a horizontal carousel from a list of items, choosing for each item which
 * image to load, which texts to show and what the action button says. getItemViewType turns the
 * item's runtime class into a TopBlockViewType code. onBindViewHolder branches on that code twice:
 * first to pick the image view, URL and height, then to set category, title, button and click
 * handlers. Every type inflates the same layout, and clicks leave only through the optional
 * Listener, which receives the bound item.
 */
package com.lanvalio.ui.components.adapters

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvalio.R
import com.lanvalio.data.models.carousel_items.ArticleItem
import com.lanvalio.data.models.carousel_items.BannerItem
import com.lanvalio.data.models.carousel_items.BaseItem
import com.lanvalio.data.models.carousel_items.ChannelItem
import com.lanvalio.data.models.carousel_items.VideoItem
import com.lanvalio.databinding.ViewpagerTopItemChildLayoutBinding
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.DeviceScreen
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType

/**
 * A null listItems counts as an empty list. A null listener means the click handlers run but
 * report nothing.
 */
class TopItemViewPagerAdapter(private var listItems: List<BaseItem>?,
                              val listener: Listener?,
                              val context: Context) :
    RecyclerView.Adapter<TopItemViewPagerAdapter.ViewHolder>() {

    /**
     * These are read once when the adapter is built. The tablet-banner branch reads
     * DeviceScreen.screenHeight again at bind time instead.
     */
    private val isTablet = DeviceScreen.isTablet
    private val screenHeight = DeviceScreen.screenHeight
    private val screenWidth = DeviceScreen.screenWidth


    override fun getItemCount(): Int {
        return listItems?.size ?: 0
    }

    /**
     * Any item outside the four classes gets 0, which matches no enum value. Its bind then loads
     * only imageUrl into ivTop, and none of the text or click branches run.
     */
    override fun getItemViewType(position: Int): Int {

        var viewType = 0
        val item = listItems?.get(position)

        when (item) {
            is VideoItem -> viewType = TopBlockViewType.VIDEO.value
            is ArticleItem -> viewType = TopBlockViewType.ARTICLE.value
            is ChannelItem -> viewType = TopBlockViewType.CHANNEL.value
            is BannerItem -> viewType = TopBlockViewType.BANNER.value
        }

        return viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get the current orientation of the device
        val isLandscape =
            context.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE

        val viewType = getItemViewType(position)

        // The wide banner view is used only for a banner on a tablet in landscape. Every other
        // case, including a banner on a phone, goes through ivTop.
        if (viewType == TopBlockViewType.BANNER.value && isTablet && isLandscape) {

            val itemTyped = listItems?.get(position) as BannerItem

            // The horizontal_2 image is preferred, and the generic imageUrl is used when imageUrls
            // or that field is null.
            val url = itemTyped.imageUrls?.horizontal_2 ?: itemTyped.imageUrl

            // Both image views are toggled on every bind because holders are recycled. A holder
            // that last showed a banner must switch back to ivTop.
            holder.ivTop.hide()
            holder.ivTopBanner.show()

            // Width 0 with a height of 66% of the screen height. For example, a 1200 px screen
            // gives int(792.0) = 792.
            ImageUtilities.loadImageFromUrl(
                context = context,
                imageView = holder.ivTopBanner,
                link = url,
                placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = 0,
                height = (DeviceScreen.screenHeight * 0.66).toInt()
            )
        } else {

            holder.ivTop.show()
            holder.ivTopBanner.hide()

            if (getItemViewType(position) == TopBlockViewType.CHANNEL.value) {

                val itemTyped = listItems?.get(position) as ChannelItem

                val url = itemTyped.imageUrls?.splash_large_banner ?: itemTyped.imageUrl

                // In landscape the height is 66% of screen height, so 1080 gives 712 after
                // truncation. In portrait it is three quarters of the width, so 1080 gives 810.
                val imgHeight =
                    if (isLandscape) (screenHeight * 0.66).toInt()
                    else screenWidth * 3 / 4

                ImageUtilities.loadImageFromUrl(
                    context = context,
                    imageView = holder.ivTop,
                    link = url,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = 0,
                    height = imgHeight
                )
            } else {
                val imgHeight =
                    if (isLandscape) (screenHeight * 0.66).toInt()
                    else screenWidth * 3 / 4

                ImageUtilities.loadImageFromUrl(
                    context = context,
                    imageView = holder.ivTop,
                    link = listItems?.get(position)?.imageUrl,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = 0,
                    height = imgHeight
                )
            }
        }

        // The favorites button is hidden for every type. The safe call lets this binding field be
        // null.
        holder.btAddToFavorites?.hide()

        if (viewType == TopBlockViewType.VIDEO.value) {
            val item = listItems?.get(position) as VideoItem

            // The chosen category is the first one whose parents include the sports category id.
            // If none matches, or the list is null, the text becomes empty.
            val category =
                item.vodCategories?.firstOrNull { it.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true }
            holder.tvCategory.text = category?.titles?.localizedTitle ?: category?.title.orEmpty()

            // NOT_EPG videos show their localized title or plain title. Every other video type
            // shows its subtitle, or an empty string when that is null.
            val title: String = if (item.videoType == VideoItemType.NOT_EPG) {
                item.titles?.localizedTitle ?: item.title
            } else {
                item.subTitle.orEmpty()
            }
            holder.tvTitle.text = title

            holder.ibPlayThumbnail.show()
            holder.btAction.text = R.string.watch_now.getString(context)
            // The card, the button and the play icon all report the same item.
            holder.clItem.setOnClickListener { listener?.topBlockItemClicked(item) }
            holder.btAction.setOnClickListener { listener?.topBlockItemClicked(item) }
            holder.ibPlayThumbnail.setOnClickListener { listener?.topBlockItemClicked(item) }
        } else if (viewType == TopBlockViewType.ARTICLE.value) {
            // No play-icon listener is set for articles, since the icon is hidden here.
            val itemTyped = listItems?.get(position) as ArticleItem

            val category = itemTyped.vodCategories?.firstOrNull { it.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true }
            holder.tvCategory.text = category?.titles?.localizedTitle ?: category?.title.orEmpty()

            holder.tvTitle.text = itemTyped.titles?.localizedTitle ?: itemTyped.title

            holder.ibPlayThumbnail.hide()
            holder.btAction.text = R.string.read_now.getString(context)
            holder.clItem.setOnClickListener { listener?.topBlockItemClicked(itemTyped) }
            holder.btAction.setOnClickListener { listener?.topBlockItemClicked(itemTyped) }
        } else if (viewType == TopBlockViewType.CHANNEL.value) {
            val itemTyped = listItems?.get(position) as ChannelItem

            // The category text is cleared explicitly so a recycled holder does not keep another
            // item's category.
            holder.tvCategory.text = ""

            holder.tvTitle.text = itemTyped.titles?.localizedTitle ?: itemTyped.title

            holder.ibPlayThumbnail.show()
            holder.btAction.text = R.string.watch_now.getString(context)
            holder.btAction.setOnClickListener { listener?.topBlockItemClicked(itemTyped) }
            holder.clItem.setOnClickListener { listener?.topBlockItemClicked(itemTyped) }
            holder.ibPlayThumbnail.setOnClickListener { listener?.topBlockItemClicked(itemTyped) }
        } else if (viewType == TopBlockViewType.BANNER.value) {
            // For banners the category line carries the banner's title and the title line carries
            // its short summary.
            val itemTyped = listItems?.get(position) as BannerItem

            val categoryTitle = itemTyped.titles?.localizedTitle ?: itemTyped.title

            holder.tvCategory.text = categoryTitle

            holder.tvTitle.text = itemTyped.summaryShorts?.localizedTitle

            holder.ibPlayThumbnail.hide()

            holder.btAction.text = R.string.learn_more.getString(context)

            // Without a details URL the button is removed and both click handlers ignore taps.
            // With one, the button shows and taps reach the listener.
            val isUrlSet = !itemTyped.detailsUrl.isNullOrEmpty()

            holder.btAction.visibility = if (isUrlSet) View.VISIBLE else View.GONE

            holder.btAction.setOnClickListener {
                if (isUrlSet) {
                    listener?.topBlockItemClicked(itemTyped)
                }
            }
            holder.clItem.setOnClickListener {
                if (isUrlSet) {
                    listener?.topBlockItemClicked(itemTyped)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ViewpagerTopItemChildLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    /**
     * Holds direct references to the binding's views so binds do not look them up again.
     */
    class ViewHolder(itemBinding: ViewpagerTopItemChildLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val clItem = itemBinding.clItem
        val ivTop = itemBinding.ivTop
        val ivTopBanner = itemBinding.ivTopBanner
        val tvCategory = itemBinding.tvCategory
        val tvTitle = itemBinding.tvTitle
        val btAction = itemBinding.btAction
        val ibPlayThumbnail = itemBinding.ibPlayThumbnail
        val btAddToFavorites = itemBinding.btAddToFavorites
    }

    /**
     * Sends a single callback with the item whose card, button or play icon was tapped.
     */
    interface Listener {
        fun topBlockItemClicked(item: BaseItem)
    }

    /**
     * Codes start at 1, so the default of 0 from getItemViewType never matches a type.
     */
    enum class TopBlockViewType(val value: Int) {
        VIDEO(1),
        BANNER(2),
        ARTICLE(3),
        CHANNEL(4)
    }
}
