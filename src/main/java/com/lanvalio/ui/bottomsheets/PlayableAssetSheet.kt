/*
 * Bottom sheet with details about a player item. setData stores the item, a channel logo URL and a
 * listener, and must run before the view is built. initView fills the texts and images from either
 * a VOD item or a channel item and records the item's details URL. The details row and the
 * reminder row report taps back through sheetListener. After recreation from saved state the sheet
 * may dismiss itself.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalio.R
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.databinding.PlayerInformationBottomsheetBinding
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayableAssetSheet : Hilt_PlayableAssetSheet<PlayerInformationBottomsheetBinding>() {

    /**
     * Receives all click callbacks; set in setData and nulled in onDestroyView.
     */
    var sheetListener: Listener? = null
    private var playerItem: PlayerBaseItem? = null
    private var channelLogoUrl: String? = null
    private var listener: Listener? = null

    /**
     * Read from the item in initView and passed to goToAssetDetails; stays null for an item of
     * neither handled type.
     */
    var detailsUrl : String? = null

    override fun initView() {
        super.initView()
        binding.tvSheetStatus.setBackground()
        binding.tvSheetVideoTime.setNonGradientDrawerTextColor()
        // Only VodItemDetailsModel and ChannelDetailsItemModel are handled. Any other item, or a
        // null item when setData was not called, leaves the layout as inflated apart from the
        // styling above.
        when (playerItem) {
            is VodItemDetailsModel -> {
                val vodItemDetailsModel = playerItem as VodItemDetailsModel
                detailsUrl = vodItemDetailsModel.detailsUrl
                // First category whose parent ids contain the sports category id; null when none
                // match or the category list is null.
                val category = vodItemDetailsModel.vodAssetCategories?.firstOrNull {
                    it.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                }
                val title: String
                val shortDescription: String
                val longDescription: String
                val titles = vodItemDetailsModel.titles
                // Localized titles are preferred over the plain title object. In both branches the
                // short description falls back to the sports category's localized title, then its
                // plain title, then empty. For example, with titleBrief null and a category with
                // no localized title but a title, the category title is shown.
                if (titles != null) {
                    title = titles.localizedTitle?.title ?: ""
                    shortDescription = titles.localizedTitle?.titleBrief
                        ?: category?.titles?.localizedTitle
                        ?: category?.title ?: ""
                    longDescription = titles.localizedTitle?.summaryShort ?: ""
                } else {
                    val itemTitle = vodItemDetailsModel.title
                    title = itemTitle?.title ?: ""
                    shortDescription = itemTitle?.titleBrief
                        ?: category?.titles?.localizedTitle
                        ?: category?.title
                                ?: ""
                    longDescription = itemTitle?.summaryShort ?: ""
                }
                binding.tvSheetEventName.text = title
                binding.tvSheetShortDescription.text = shortDescription
                binding.tvSheetLongDescription.text = longDescription
                // Without an EPG event the status is empty, and null start and end times go to
                // getEventStartEndTime.
                binding.tvSheetStatus.text = vodItemDetailsModel
                    .epgEvent
                    ?.state ?: ""
                binding.tvSheetVideoTime.text = DateUtilities.getEventStartEndTime(
                    vodItemDetailsModel.epgEvent?.startTime,
                    vodItemDetailsModel.epgEvent?.endTime
                )

                // Both image views load the same channel logo URL; the item image uses the sheet
                // dimensions, while the channel view uses a width of 100 converted with toPx.
                ImageUtilities.loadImageFromUrl(
                    context = requireContext(),
                    imageView = binding.ivSheetItem,
                    link = channelLogoUrl,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = getDimen(R.dimen.bottom_sheet_image_width).toInt(),
                    height = getDimen(R.dimen.bottom_sheet_image_height).toInt()
                )
                ImageUtilities.loadImageFromUrl(
                    context = requireContext(),
                    imageView = binding.ivSheetChannel,
                    link = channelLogoUrl,
                    placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                    width = 100.toPx(),
                    height = getDimen(R.dimen.player_info_bottomsheet_channel_logo_height).toInt()
                )

            }

            is ChannelDetailsItemModel -> {
                val channelItemDetailsModel = playerItem as ChannelDetailsItemModel
                detailsUrl = channelItemDetailsModel.detailsUrl
                // Channel items show a title and a fixed live-streaming status only; time and
                // short description are hidden, and the long description keeps its inflated text.
                binding.tvSheetEventName.text = channelItemDetailsModel.titles?.localizedTitle
                binding.tvSheetStatus.text = com.lanvalio.internal.extensions.getString(R.string.live_streaming)
                binding.tvSheetVideoTime.hide()
                binding.tvSheetShortDescription.hide()
            }
        }
    }

    override fun manageEvents() {
        super.manageEvents()
        binding.llDetails.setOnClickListener {
            sheetListener?.goToAssetDetails(detailsUrl)
            dismiss()
        }

        binding.llReminder.setOnClickListener {
            playerItem?.let {
                if (it is VodItemDetailsModel) {
                    // For a logged-in user the bell flips based on the current hasNotification,
                    // before the listener is called, and hasNotification itself is left unchanged
                    // here. A logged-out user only closes the sheet. clickedRemind is called in
                    // both cases.
                    if (FlowUtilities.isUserLoggedIn()){
                        if (it.hasNotification == true) {
                            binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_unselected))
                            binding.ivReminder.setColorFilter(0)
                        } else {
                            binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_selected))
                            binding.ivReminder.tintGradientIconColor()
                        }
                    } else {
                        dismiss()
                    }

                    sheetListener?.clickedRemind(it)
                }
            }

        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlayerInformationBottomsheetBinding {
        return PlayerInformationBottomsheetBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        sheetListener = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null){
            dismissAllowingStateLoss()
        }
    }

    /**
     * initView reads playerItem and channelLogoUrl once, so call this before the view is created.
     */
    fun setData(
        item: PlayerBaseItem,
        logoUrl: String,
        eventListener: Listener
    ) {
        playerItem = item
        channelLogoUrl = logoUrl
        listener = eventListener

        sheetListener = eventListener
    }


    interface Listener {
        /**
         * vodAssetId defaults to 0; this sheet passes only the details URL.
         */
        fun goToAssetDetails(detailsUrl: String?, vodAssetId: Int = 0)
        fun clickedRemind(vod: VodItemDetailsModel)
    }
}
