/*
 * A bottom sheet that shows one programme-guide entry (an EpgModel) and offers reminder, favorite,
 * recording (npvr), share and details actions for it. The owner calls setEpgItem before the view
 * is built; initView then sets each view's visibility from the item's state string, lock and npvr
 * flags and fills in the text and image. Clicks flip an icon at once and report the item through
 * Listener. The model's flags change only when the owner calls updateEpgNotification,
 * updateEpgNpvr or updateFavorites, which then redraw the icon.
 */
package com.lanvalio.ui.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvalio.R
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.databinding.PlayerInformationBottomsheetBinding
import com.lanvalio.internal.extensions.fastLog
import com.lanvalio.internal.extensions.getDimen
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.ImageUtilities
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EpgBottomSheet : Hilt_EpgBottomSheet<PlayerInformationBottomsheetBinding>() {

    /**
     * Null until setEpgItem runs, and every read uses safe calls, so a missing item never throws
     * here. For example, a null state hides the reminder, favorite, npvr and status views.
     */
    private var epgItem: EpgModel? = null
    /**
     * Cleared in onDestroyView, so it has to be passed again through setEpgItem for a new view.
     */
    private var sheetListener: Listener? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PlayerInformationBottomsheetBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()

        if (FlowUtilities.isUserLoggedIn()) {
            // In both login branches a locked channel shows the shader and lock overlay and hides
            // play; an unlocked one does the reverse.
            if (epgItem?.channelDetailsItemModel?.isLocked == true) {
              binding.ivShader.show()
              binding.clLock.clLock.show()
              binding.ibPlay.hide()
            } else {
              binding.ivShader.hide()
              binding.clLock.clLock.hide()
              binding.ibPlay.show()
            }
        } else {
            if (epgItem?.channelDetailsItemModel?.isLocked == true) {
                binding.ivShader.show()
                binding.clLock.clLock.show()
                binding.ibPlay.hide()
            } else {
                binding.ivShader.hide()
                binding.clLock.clLock.hide()
                binding.ibPlay.show()
            }
        }

        // The reminder action appears only for FUTURE events and the favorite action only for PAST
        // ones.
        if (epgItem?.state == "FUTURE") {
            binding.llReminder.show()
        } else {
            binding.llReminder.hide()
        }

        if (epgItem?.state == "PAST") {
            binding.llFavorite.show()
        } else {
            binding.llFavorite.hide()
        }

        val isFuture = epgItem?.state == "FUTURE"
        val isLive = epgItem?.state == "LIVE"
        val isCatchUp = epgItem?.state == "LIVE_CATCHUP"

        // Npvr needs both a matching state and the channel's npvrAllowed. For example, a PAST
        // event on an npvr-allowed channel still hides it.
        if (isFuture || isLive || isCatchUp) {
            if (epgItem?.channelDetailsItemModel?.npvrAllowed == true) {
                binding.llNpvr.show()
            } else {
                binding.llNpvr.hide()
            }
        } else {
            binding.llNpvr.hide()
        }

        // This has to run after the lock block because it overrides it. A FUTURE event hides the
        // shader, lock and play even when the channel is locked.
        if (epgItem?.state == "FUTURE") {
            binding.ivShader.hide()
            binding.clLock.clLock.hide()
            binding.ibPlay.hide()
        }


        binding.tvSheetStatus.setNonGradientDrawerTextColor()
        binding.tvSheetVideoTime.setNonGradientDrawerTextColor()

        // LIVE_CATCHUP events are also labelled "LIVE". Any other state hides the status view, and
        // this sheet never shows it again.
        if (isLive || isCatchUp) {
            binding.tvSheetStatus.text = "LIVE"
        } else {
            binding.tvSheetStatus.hide()
        }
        // Takes the localized title first, then titleBrief, then an empty string.
        val localizedTitle: String = epgItem?.titleBriefs?.localizedTitle ?: epgItem?.titleBrief ?: ""
        binding.tvSheetEventName.text = localizedTitle
        binding.tvSheetShortDescription.text = epgItem?.startTime?.let { DateUtilities.formatDate(it) }
        val channelTitle: String = epgItem?.channelDetailsItemModel?.titles?.localizedTitle ?: epgItem?.channelDetailsItemModel?.title ?: ""
        val channelName: String = epgItem?.titles?.localizedTitle ?: epgItem?.title ?: ""
        // Empty parts are skipped in the joined text. If the duration text is "2h", channelTitle
        // is "A" and channelName is empty, the result is "2h . A".
        var description = DateUtilities.getTotalHoursFromDates(epgItem?.startTime, epgItem?.endTime)
        description = if (channelTitle.isNotEmpty()) "$description . $channelTitle" else description
        description = if (channelName.isNotEmpty()) "$description . $channelName" else description
        binding.tvSheetLongDescription.text = description
        binding.tvSheetVideoTime.text = DateUtilities.getEventStartEndTime(epgItem?.startTime, epgItem?.endTime)

        // When the item has no image URL, the image view is hidden instead of showing a
        // placeholder.
        epgItem?.imageUrl?.let { url ->
            ImageUtilities.loadImageFromUrl(
                requireContext(),
                binding.ivSheetItem,
                url,
                ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                width = getDimen(R.dimen.bottom_sheet_image_width).toInt(),
                height = getDimen(R.dimen.bottom_sheet_image_height).toInt()
            )
        } ?: binding.ivSheetItem.hide()

        // These run after the visibility setup and draw each icon's selected or unselected look
        // from the model's current flags.
        setEpgReminderUI()
        setEpgNpvrUI()
        setEpgFavoriteUI()
    }

    override fun manageEvents() {
        super.manageEvents()

        // Notifies the listener with a null detailsUrl and the item's vodAssetId, then closes the
        // sheet.
        binding.llDetails.setOnClickListener {
            sheetListener?.also {
              it.goToAssetDetails(null, epgItem?.vodAssetId!!)
            }
            dismiss()
        }

        binding.llReminder.setOnClickListener {
            if (FlowUtilities.isUserLoggedIn()) {
                try {
                    // The icon shows the opposite of the current flag to preview the toggle, but
                    // hasNotification itself is not changed here. updateEpgNotification later
                    // stores the real result and redraws.
                    val hasNotification = epgItem?.hasNotification == true

                    if (hasNotification) {
                        binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_unselected))
                        binding.ivReminder.setColorFilter(0)
                    } else {
                        binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_selected))
                        binding.ivReminder.tintGradientIconColor()
                    }

                } catch (e: Exception) {
                    fastLog(message = "exception: ${e.message}")
                }
            } else {
                // A logged-out tap closes the sheet, but the listener below is still notified.
                dismiss()
            }

            epgItem?.let { item ->
                sheetListener?.also {
                    it.clickedEpgRemind(item)
                }
            }
        }

        binding.llFavorite.setOnClickListener {
            if (FlowUtilities.isUserLoggedIn()) {
                try {
                    // This works like the reminder toggle: only the icon flips, and
                    // updateFavorites later writes hasFavorite.
                    val hasFavorite = epgItem?.hasFavorite == true

                    if (hasFavorite) {
                        binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_unselected))
                        binding.ivFavorite.setColorFilter(0)
                    } else {
                        binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_selected))
                        binding.ivFavorite.tintGradientIconColor()
                    }
                } catch (e: Exception) {
                    fastLog(message = "exception: ${e.message}")
                }
            } else {
                dismiss()
            }
            epgItem?.let { item ->
                sheetListener?.also {
                    it.clickedFavorite(item)
                }
            }
        }

        binding.llNpvr.setOnClickListener {
            if (FlowUtilities.isUserLoggedIn()) {
                try {
                    // Only a subscription value other than "FREE" gets the icon toggle. A "FREE"
                    // user's tap closes the sheet, though the listener is still called.
                    val hasTrimmed = UserManager.userSubscriptions != "FREE"

                    if (hasTrimmed) {
                        val hasNpvr = epgItem?.hasNpvr == true

                        if (hasNpvr) {
                            binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr))
                            binding.ivNpvr.setColorFilter(0)
                            binding.tvNpvr.text = getString(R.string.set_npvr)
                        } else {
                            binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
                        }
                        // The button stays disabled after a tap until the owner calls enableNpvr,
                        // so repeated taps before the result arrives are ignored.
                        binding.llNpvr.isEnabled = false
                    } else {
                        dismiss()
                    }

                } catch (e: Exception) {
                    fastLog(message = "exception: ${e.message}")
                }
            } else {
                dismiss()
            }

            epgItem?.let { item ->
                sheetListener?.also {
                    it.clickedEpgNpvr(item)
                }
            }
        }

        // Unlike the details action, sharing leaves the sheet open.
        binding.llShare.setOnClickListener {
            epgItem?.let { item ->
                sheetListener?.clickedShareBottomSheet(item)
            }
        }
    }

    override fun onDestroyView() {
        // The listener reference is dropped before the view is torn down, so the sheet holds no
        // owner reference once its view is gone.
        sheetListener = null
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // epgItem and the listener are plain fields that this class never writes to the bundle.
        // When a sheet is restored from saved state, it is closed if CommonUtilities allows it.
        if (CommonUtilities.shouldDismissBottomSheet() && savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    /* *********************************************** Helpers ********************************************** */
    fun setEpgItem(epgItem: EpgModel, listener: Listener?) {
        // This has to be called before initView and manageEvents run, because both read these
        // fields when the view is set up.
        this.epgItem = epgItem
        this.sheetListener = listener
    }

    private fun setEpgReminderUI() {
        try {
            // Selected icons get the gradient tint. Unselected icons have their color filter
            // cleared with 0 so that no earlier tint remains.
            val hasNotification = epgItem?.hasNotification == true
            if (hasNotification) {
                binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_selected))
                binding.ivReminder.tintGradientIconColor()
            } else {
                binding.ivReminder.setImageDrawable(getDrawable(R.drawable.ic_quick_like_bell_unselected))
                binding.ivReminder.setColorFilter(0)
            }
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    /**
     * The owner calls this once a reminder request resolves. It touches binding, so the sheet's
     * view must still exist.
     */
    fun updateEpgNotification(hasNotification: Boolean) {
        try {
            epgItem?.hasNotification = hasNotification
            setEpgReminderUI()
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    fun enableNpvr() {
        // This undoes the disable applied by the npvr click handler.
        binding.llNpvr.isEnabled = true
    }

    private fun setEpgNpvrUI() {
        try {
            // The selected npvr icon keeps whatever color filter it already has. Only the
            // unselected one has its filter cleared.
            val hasNpvr = epgItem?.hasNpvr == true
            if (hasNpvr) {
                binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
            } else {
                binding.ivNpvr.setImageDrawable(getDrawable(R.drawable.ic_npvr))
                binding.ivNpvr.setColorFilter(0)
            }
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    /**
     * This stores the owner's npvr result in the item and redraws the icon. It does not re-enable
     * the button; enableNpvr does that.
     */
    fun updateEpgNpvr(hasNpvr: Boolean) {
        try {
            epgItem?.hasNpvr = hasNpvr
            setEpgNpvrUI()
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    private fun setEpgFavoriteUI() {
        try {
            val hasFavorite = epgItem?.hasFavorite == true
            if (hasFavorite) {
                binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_selected))
                binding.ivFavorite.tintGradientIconColor()
            } else {
                binding.ivFavorite.setImageDrawable(getDrawable(R.drawable.ic_quick_like_video_unselected))
                binding.ivFavorite.setColorFilter(0)
            }
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    fun updateFavorites(hasFavorites: Boolean) {
        try {
            // This writes the confirmed favorite flag back to the shared item before redrawing, so
            // a later tap previews the correct next toggle.
            epgItem?.hasFavorite = hasFavorites
            setEpgFavoriteUI()
        } catch (e: Exception) {
            fastLog(message = "exception: ${e.message}")
        }
    }

    /* *********************************************** Listener ********************************************** */
    interface Listener {
        /**
         * Each callback receives the sheet's current item and is invoked only when epgItem is
         * non-null. Taps on reminder, favorite and npvr call back even when the sheet has just
         * been dismissed.
         */
        fun clickedEpgRemind(vod: EpgModel)
        fun clickedFavorite(vod: EpgModel)
        fun clickedEpgNpvr(vod: EpgModel)
        fun clickedShareBottomSheet(vod: EpgModel)
        /**
         * Inside this sheet, detailsUrl is always passed as null.
         */
        fun goToAssetDetails(detailsUrl: String?, vodAssetId: Int)
    }
}
