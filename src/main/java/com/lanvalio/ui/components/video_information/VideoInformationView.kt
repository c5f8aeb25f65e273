/*
 * Shows details for the item in a video player, in either a compact MINI layout or a full expanded
 * layout. setData stores the item, listener, player state and logo URL, then calls setupUI.
 * setupUI applies text theming and hands off to setupMiniUI or setupExpandedUI. Both layout
 * methods branch on whether the item is a VodItemDetailsModel or a ChannelDetailsItemModel; any
 * other PlayerBaseItem only gets the shared visibility settings at their start. Taps go to the
 * Listener, and the favorite, reminder and recording toggles also flip flags on the item itself.
 * Outside code reports results back through setFavorite, updateNPVR and enableNpvr, and release
 * drops the held references.
 */
package com.lanvalio.ui.components.video_information

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanvalio.R
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.getString
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.managers.CategoriesManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.DateUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.internal.utilities.VideoPlayerState
import com.lanvalio.ui.components.themes.ThemedImageButton
import com.lanvalio.ui.components.themes.ThemedTextView

/**
 * Every method here looks up its child views by id on each call instead of caching them, so each
 * id used below has to exist in the inflated layout.
 */
class VideoInformationView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // Passing this as the root attaches the layout's children directly to this
        // ConstraintLayout, which is what the findViewById calls below search.
        LayoutInflater.from(context).inflate(R.layout.video_information_details, this)
    }

    private var epgModel: EpgModel? = null
    private var pageContext: Context? = null
    private var listener: VideoInformationView.Listener? = null
    private var baseItem: PlayerBaseItem? = null
    /**
     * Lateinit and assigned only in setData; setFavorite reads it, so calling setFavorite before
     * setData throws UninitializedPropertyAccessException.
     */
    private lateinit var type: VideoPlayerState
    private lateinit var channelLogoUrl: String

    /**
     * Builds the full layout: it hides the menu button and shows the description, share, actions
     * and time views, then fills text, action rows, icon states and click handlers for VOD items,
     * or a live label and chat row for channels.
     */
    private fun setupExpandedUI(context: Context?, playerItem: PlayerBaseItem) {
        hide(findViewById<View>(R.id.ibMenu))
        show(findViewById<View>(R.id.tvLongDescription))
        show(findViewById<View>(R.id.llShare))
        show(findViewById<View>(R.id.llActions))
        show(findViewById<View>(R.id.tvVideoTime))
        if (playerItem is VodItemDetailsModel) {
            val localizedTitle = playerItem.titles?.localizedTitle

            // EPG items use the brief title as the event name and the full title as the category,
            // and non-EPG items swap the two. Each value takes the localized text if non-empty,
            // then the base title field, then "". Example: isEpg true, localized titleBrief "" and
            // title.titleBrief "Match" give eventName "Match".
            val eventName =
                if (playerItem.isEpg == true) (localizedTitle?.titleBrief?.takeIf { it.isNotEmpty() }
                    ?: playerItem.title?.titleBrief ?: "") else (localizedTitle?.title?.takeIf { it.isNotEmpty() }
                    ?: playerItem.title?.title ?: "")
            val category =
                if (playerItem.isEpg == true) (localizedTitle?.title?.takeIf { it.isNotEmpty() }
                    ?: playerItem.title?.title ?: "") else (localizedTitle?.titleBrief?.takeIf { it.isNotEmpty() }
                    ?: playerItem.title?.titleBrief ?: "")
            // Only null falls through the Elvis chain, so an empty localized summaryLong is used
            // as is and hides the description below.
            val description =
                localizedTitle?.summaryLong ?: localizedTitle?.summaryShort
                        ?: playerItem.title?.summaryLong ?: playerItem.title?.summaryShort
                        ?: ""

            // Picks the first category whose parent ids include the sports category id; it only
            // matters when the computed category text is empty.
            val vodAssetHourItem =
                playerItem.vodAssetCategories?.firstOrNull {
                    it.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                }

            findViewById<TextView>(R.id.tvEventName).text = eventName
            // Without a category text, fall back to the first sports category
            findViewById<TextView>(R.id.tvCategory).text =
                category.ifEmpty {
                    vodAssetHourItem?.titles?.localizedTitle ?: vodAssetHourItem?.title.orEmpty()
                }
            findViewById<TextView>(R.id.tvLongDescription).text = description
            // Visibility is read back from the TextView, so it also counts the sports-category
            // fallback text.
            findViewById<View>(R.id.tvCategory).visibility = if (findViewById<TextView>(R.id.tvCategory).text.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }
            findViewById<View>(R.id.tvLongDescription).visibility = if (description.isNotEmpty()) {
                VISIBLE
            } else {
                GONE
            }

            // With an EPG event, the LIVE and LIVE_CATCHUP states show the live label and a
            // start–end range, and other states clear the status and show the start date and time.
            // Without an event, the item gets the duration label and its runTime.
            if (playerItem.epgEvent != null) {
                if (playerItem.epgEvent?.state == VideoItemType.LIVE_CATCHUP.value || playerItem.epgEvent?.state == VideoItemType.LIVE.value) {
                    findViewById<ThemedTextView>(R.id.tvStatus).text = getString(R.string.live_streaming)
                    findViewById<ThemedTextView>(R.id.tvVideoTime).text = DateUtilities.getEventStartEndTime(
                        playerItem.epgEvent?.startTime,
                        playerItem.epgEvent?.endTime
                    )
                } else {
                    findViewById<ThemedTextView>(R.id.tvStatus).text = ""
                    findViewById<ThemedTextView>(R.id.tvVideoTime).text =
                        DateUtilities.getEventStartDateTime(playerItem.epgEvent?.startTime)
                }
                // tvStatus is hidden whenever its text is empty, so in the non-live branch it
                // always ends up GONE.
                findViewById<View>(R.id.tvStatus).visibility = if (findViewById<ThemedTextView>(R.id.tvStatus).text.isNotEmpty()) {
                    VISIBLE
                } else {
                    GONE
                }
            } else {
                // Unlike the EPG branch, this path always shows tvStatus, because the duration
                // label is set unconditionally.
                findViewById<ThemedTextView>(R.id.tvStatus).text = context?.let { getString(R.string.vod_duration, it) } ?: getString(R.string.vod_duration)
                show(findViewById<View>(R.id.tvStatus))
                findViewById<ThemedTextView>(R.id.tvVideoTime).text = playerItem.title?.runTime
            }

            // FUTURE shows the reminder row, LIVE and LIVE_CATCHUP show only the recording row,
            // and only for EPG items whose channel allows npvr. PAST and CATCHUP show favorite and
            // share when the item is not recorded, or only the recording row when it is. Other
            // types leave the rows as they were. Only the PAST/CATCHUP branch ever hides a row
            // here, so rows shown by an earlier call stay visible.
            when (playerItem.videoType) {
                VideoItemType.FUTURE -> {
                    show(findViewById<View>(R.id.llReminder))
                    if (playerItem.isEpg == true && playerItem.epgEvent?.channel?.tvServices?.npvrAllowed == true) {
                        show(findViewById<View>(R.id.llNpvr))
                    }
                    show(findViewById<View>(R.id.llReminder))
                }

                VideoItemType.LIVE, VideoItemType.LIVE_CATCHUP -> {
                    if (playerItem.isEpg == true && playerItem.epgEvent?.channel?.tvServices?.npvrAllowed == true) {
                        show(findViewById<View>(R.id.llNpvr))
                    }
                }

                VideoItemType.PAST, VideoItemType.CATCHUP -> {
                    findViewById<View>(R.id.llFavorite).visibility = if (playerItem?.hasNpvr != true) VISIBLE else GONE
                    findViewById<View>(R.id.llShare).visibility = if (playerItem?.hasNpvr != true) VISIBLE else GONE
                    findViewById<View>(R.id.llNpvr).visibility = if (playerItem?.hasNpvr == true) VISIBLE else GONE
                }

                else -> {}
            }

            // Null and false both draw the unselected icon with a transparent filter, and true
            // draws the selected icon with the gradient tint. Null also changes how the click
            // handler below behaves.
            when (playerItem.favorite) {
                null -> {
                    findViewById<ThemedImageButton>(R.id.ibFavorite).setImageResource(R.drawable.ic_quick_like_video_unselected)
                    findViewById<ThemedImageButton>(R.id.ibFavorite).setColorFilter(Color.TRANSPARENT)
                }

                true -> {
                    findViewById<ThemedImageButton>(R.id.ibFavorite).setImageResource(R.drawable.ic_quick_like_video_selected)
                    findViewById<ThemedImageButton>(R.id.ibFavorite).tintGradientIconColor()
                }

                else -> {
                    findViewById<ThemedImageButton>(R.id.ibFavorite).setImageResource(R.drawable.ic_quick_like_video_unselected)
                    findViewById<ThemedImageButton>(R.id.ibFavorite).setColorFilter(Color.TRANSPARENT)
                }
            }
            when (playerItem.hasNotification) {
                null -> {
                    findViewById<ThemedImageButton>(R.id.ibReminder).setImageResource(R.drawable.ic_quick_like_bell_unselected)
                    findViewById<ThemedImageButton>(R.id.ibReminder).setColorFilter(Color.TRANSPARENT)
                }

                true -> {
                    findViewById<ThemedImageButton>(R.id.ibReminder).setImageResource(R.drawable.ic_quick_like_bell_selected)
                    findViewById<ThemedImageButton>(R.id.ibReminder).tintGradientIconColor()
                }

                else -> {
                    findViewById<ThemedImageButton>(R.id.ibReminder).setImageResource(R.drawable.ic_quick_like_bell_unselected)
                    findViewById<ThemedImageButton>(R.id.ibReminder).setColorFilter(Color.TRANSPARENT)
                }
            }
            // The recording icon has no tint handling; only the drawable changes between selected
            // and not.
            when (playerItem.hasNpvr) {
                null -> {
                    findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr))

                }

                true -> {
                    findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))

                }

                else -> {
                    findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr))
                }
            }
            // A null flag is just forwarded. Otherwise, a logged-in user sees the icon flip at
            // once, then the listener is called while the item still holds the old value, and then
            // the flag is negated. Example: favorite true gives an unselected icon,
            // clickedFavorite sees favorite true, and afterwards favorite is false. A logged-out
            // user sees no icon change, but the flag still flips.
            findViewById<LinearLayout>(R.id.llFavorite).setOnClickListener {
                if (playerItem.favorite == null) {
                    listener?.clickedFavorite(playerItem)
                } else {
                    if (FlowUtilities.isUserLoggedIn()) {
                        if (playerItem.favorite == true) {
                            findViewById<ThemedImageButton>(R.id.ibFavorite).setColorFilter(Color.TRANSPARENT)
                            findViewById<ThemedImageButton>(R.id.ibFavorite).setImageResource(R.drawable.ic_quick_like_video_unselected)
                        } else {
                            findViewById<ThemedImageButton>(R.id.ibFavorite).setImageResource(R.drawable.ic_quick_like_video_selected)
                            findViewById<ThemedImageButton>(R.id.ibFavorite).tintGradientIconColor()
                        }
                    }
                    listener?.clickedFavorite(playerItem)
                    playerItem.favorite = !playerItem.favorite!!
                }

            }
            // Same sequence as the favorite handler: a null flag is only forwarded; otherwise the
            // icon flips if logged in, the listener sees the old value, and hasNotification is
            // negated.
            findViewById<LinearLayout>(R.id.llReminder).setOnClickListener {
                if (playerItem.hasNotification == null) {
                    listener?.clickedRemind(playerItem)
                } else {
                    if (FlowUtilities.isUserLoggedIn()) {
                        if (playerItem.hasNotification == true) {
                            findViewById<ThemedImageButton>(R.id.ibReminder).setColorFilter(Color.TRANSPARENT)
                            findViewById<ThemedImageButton>(R.id.ibReminder).setImageResource(R.drawable.ic_quick_like_bell_unselected)
                        } else {
                            findViewById<ThemedImageButton>(R.id.ibReminder).setImageResource(R.drawable.ic_quick_like_bell_selected)
                            findViewById<ThemedImageButton>(R.id.ibReminder).tintGradientIconColor()
                        }
                    }
                    listener?.clickedRemind(playerItem)
                    playerItem.hasNotification = !playerItem.hasNotification!!
                }
            }
            // Unlike the other toggles, a non-null flag does nothing at all when the user is not
            // logged in: no listener call and no flag change.
            findViewById<LinearLayout>(R.id.llNpvr).setOnClickListener {
                if (playerItem.hasNpvr == null) {
                    listener?.clickedNpvr(playerItem)
                } else {
                    if (FlowUtilities.isUserLoggedIn()) {
                        // The row stays disabled after this tap; enableNpvr is the only method in
                        // this view that enables it again, which blocks repeated taps while a
                        // request is pending.
                        findViewById<LinearLayout>(R.id.llNpvr).isEnabled = false
                        // The icon is only toggled for paid subscriptions
                        if (UserManager.userSubscriptions != "FREE") {
                            if (playerItem.hasNpvr == true) {
                                findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr))
                            } else {
                                findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
                            }
                        }
                        listener?.clickedNpvr(playerItem)
                        // The flag is negated on every logged-in tap, including FREE subscriptions
                        // whose icon was left unchanged above.
                        playerItem.hasNpvr = !playerItem.hasNpvr!!
                    }
                }
            }
            findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
                listener?.clickedShare(playerItem)
            }

            // The comments row is only for non-EPG items; its handler is set either way.
            findViewById<View>(R.id.llComments).visibility = if (playerItem.isEpg != true) VISIBLE else GONE
            findViewById<LinearLayout>(R.id.llComments).setOnClickListener {
                listener?.clickedComment()
            }

            findViewById<ImageButton>(R.id.ibChat).setOnClickListener {
                listener?.clickedChat()
            }
            findViewById<LinearLayout>(R.id.llChat).setOnClickListener {
                listener?.clickedChat()
            }

            // ibChat is always hidden here, so llChat is the chat entry point; both carry the same
            // handler. Chat appears only for LIVE or LIVE_CATCHUP EPG events.
            findViewById<View>(R.id.ibChat).visibility = GONE
            findViewById<View>(R.id.llChat).visibility =
                if (playerItem.epgEvent != null && (playerItem.epgEvent?.state == VideoItemType.LIVE.value || playerItem.epgEvent?.state == VideoItemType.LIVE_CATCHUP.value)) {
                    VISIBLE
                } else {
                    GONE
                }
        } else if (playerItem is ChannelDetailsItemModel) {
            // For channels the status text is set, but its visibility is left as it was before.
            findViewById<View>(R.id.llComments).visibility = GONE
            findViewById<TextView>(R.id.tvEventName).text = playerItem.titles?.localizedTitle
            findViewById<ThemedTextView>(R.id.tvStatus).text = context?.let { getString(R.string.live_streaming, it) } ?: getString(R.string.live_streaming)
            hide(findViewById<View>(R.id.tvVideoTime))
            hide(findViewById<View>(R.id.tvCategory))
            hide(findViewById<View>(R.id.tvLongDescription))
            findViewById<View>(R.id.ibChat).visibility = GONE
            findViewById<View>(R.id.llChat).visibility = VISIBLE
        }
    }

    /**
     * Builds the compact layout: menu button shown, description and action rows hidden, and a
     * single title line plus status and time.
     */
    private fun setupMiniUI(context: Context?, playerItem: PlayerBaseItem) {
        show(findViewById<View>(R.id.ibMenu))
        hide(findViewById<View>(R.id.tvLongDescription))
        hide(findViewById<View>(R.id.llActions))
        findViewById<View>(R.id.ibChat).visibility = GONE
        // Chat is visible for VOD items with a live EPG event, hidden for other VOD items, and
        // visible for every non-VOD item, channels included.
        findViewById<View>(R.id.llChat).visibility =
            if (playerItem is VodItemDetailsModel && playerItem.epgEvent != null && (playerItem.epgEvent?.state == VideoItemType.LIVE.value || playerItem.epgEvent?.state == VideoItemType.LIVE_CATCHUP.value)) {
                VISIBLE
            } else {
                if (playerItem is VodItemDetailsModel) {
                    GONE
                } else {
                    VISIBLE
                }
            }
        findViewById<View>(R.id.llComments).visibility =
            if (playerItem is VodItemDetailsModel && playerItem.isEpg != true) VISIBLE else GONE
        if (playerItem is VodItemDetailsModel) {
            val eventLocalizedTitle = playerItem.titles?.localizedTitle

            // The compact view uses only the full title, never the brief one. The category comes
            // only from the sports category, else "", and tvCategory's visibility is not changed
            // in this branch.
            val title = eventLocalizedTitle?.title ?: playerItem.title?.title ?: ""
            findViewById<TextView>(R.id.tvEventName).text = title

            val vodAssetVodItem =
                playerItem.vodAssetCategories?.firstOrNull {
                    it.parentIds?.contains(CategoriesManager.sportsCategoriesId) == true
                }
            findViewById<TextView>(R.id.tvCategory).text = vodAssetVodItem?.titles?.localizedTitle
                ?: vodAssetVodItem?.title
                ?: ""

            hide(findViewById<View>(R.id.tvLongDescription))

            if (playerItem.epgEvent != null) {
                show(findViewById<View>(R.id.tvStatus))
                // LIVE_CATCHUP maps to the live label; any other state, LIVE included, shows the
                // raw state string, or "" when null.
                findViewById<ThemedTextView>(R.id.tvStatus).text = if (playerItem.epgEvent?.state == VideoItemType.LIVE_CATCHUP.value) {
                    getString(R.string.live_streaming)
                } else {
                    playerItem.epgEvent?.state.orEmpty()
                }
                findViewById<ThemedTextView>(R.id.tvVideoTime).text = DateUtilities.getEventStartEndTime(
                    playerItem.epgEvent?.startTime,
                    playerItem.epgEvent?.endTime
                )
                // The mini recording icon is only ever shown here, for recorded FUTURE or live
                // items, and never hidden by this method.
                when (playerItem.videoType) {
                    VideoItemType.FUTURE, VideoItemType.LIVE, VideoItemType.LIVE_CATCHUP -> {
                        if (playerItem.hasNpvr == true) {
                            findViewById<ImageButton>(R.id.ivNpvrMini).setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
                            show(findViewById<View>(R.id.ivNpvrMini))
                        }
                    }

                    else -> {}
                }
            } else {
                hide(findViewById<View>(R.id.tvStatus))
                // Uses displayRunTime, whereas the expanded layout shows runTime.
                findViewById<ThemedTextView>(R.id.tvVideoTime).text = playerItem.title?.displayRunTime
            }
            show(findViewById<View>(R.id.tvVideoTime))
        } else if (playerItem is ChannelDetailsItemModel) {
            findViewById<TextView>(R.id.tvEventName).text = playerItem.titles?.localizedTitle

            findViewById<ThemedTextView>(R.id.tvStatus).text = context?.let { getString(R.string.live_streaming, it) } ?: getString(R.string.live_streaming)
            hide(findViewById<View>(R.id.tvVideoTime))
            hide(findViewById<View>(R.id.tvCategory))
        }
    }

    /**
     * Does nothing once baseItem is null, for example after release. The theme calls on the status
     * and time views run before either layout, on every call, including the rebuild done by
     * setFavorite.
     */
    private fun setupUI(context: Context?, type: VideoPlayerState) {
        baseItem?.let { playerItem ->
            findViewById<ThemedTextView>(R.id.tvStatus).updateTheme()
            findViewById<ThemedTextView>(R.id.tvVideoTime).updateTheme()
            findViewById<ThemedTextView>(R.id.tvStatus).setNonGradientDrawerTextColor()
            findViewById<ThemedTextView>(R.id.tvVideoTime).setNonGradientDrawerTextColor()
            if (type == VideoPlayerState.MINI) {
                setupMiniUI(context, playerItem)
            } else {
                setupExpandedUI(context, playerItem)
            }
        }
    }

    /**
     * Re-enables the recording row that the recording click handler disables.
     */
    fun enableNpvr() {
        findViewById<LinearLayout>(R.id.llNpvr).isEnabled = true
    }

    /**
     * Only hides the row; the next setupUI call can make it visible again.
     */
    fun hideChatButton() {
        findViewById<View>(R.id.llChat).visibility = GONE
    }

    /**
     * Applies an explicit color to the status and time text; a later setupUI call runs the
     * no-argument color setter again.
     */
    fun refresh(
        color: Int
    ) {
        findViewById<ThemedTextView>(R.id.tvStatus).setNonGradientDrawerTextColor(color)
        findViewById<ThemedTextView>(R.id.tvVideoTime).setNonGradientDrawerTextColor(color)
    }

    /**
     * After this, taps reach no listener and setupUI does nothing. The click handlers still hold
     * the item they captured, so favorite and reminder taps still flip its flags.
     */
    fun release() {
        listener = null
        baseItem = null
        epgModel = null
    }

    /**
     * Has to run before setFavorite. The menu handler captures this call's baseItem and
     * channelLogoUrl but reads the listener field when tapped, so a later setListener takes
     * effect.
     */
    fun setData(
        context: Context?,
        baseItem: PlayerBaseItem,
        listener: Listener?,
        type: VideoPlayerState,
        channelLogoUrl: String = ""
    ) {
        this.pageContext = context
        this.baseItem = baseItem
        this.listener = listener
        this.type = type
        this.channelLogoUrl = channelLogoUrl
        setupUI(context, type)
        findViewById<ImageButton>(R.id.ibMenu).setOnClickListener {
            this.listener?.clickedMenu(baseItem, channelLogoUrl)
        }
    }

    /**
     * Sets the flag only on VOD items, then rebuilds the whole layout with the stored state; for
     * other items it just rebuilds.
     */
    fun setFavorite(context: Context?, isFavorite: Boolean) {
        (baseItem as? VodItemDetailsModel)?.let { eventData ->
            eventData.favorite = isFavorite
        }
        setupUI(context, type)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Updates only the expanded recording icon and the item's flag, and only for VOD items with an
     * EPG event. It does not rebuild the layout, touch ivNpvrMini or re-enable the recording row.
     */
    fun updateNPVR(hasNpvr: Boolean) {
        val playerItem = baseItem
        playerItem.let {
            if (it is VodItemDetailsModel && it.epgEvent != null) {
                if (!hasNpvr) {
                    findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr))
                    (baseItem as VodItemDetailsModel).hasNpvr = false
                } else {
                    findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_npvr_selected))
                    (baseItem as VodItemDetailsModel).hasNpvr = true
                }
            }
        }
    }

    /**
     * The three toggle callbacks receive the item before its flag is negated. goToDetails and
     * onMenuClicked have empty default bodies, and this view never calls them.
     */
    interface Listener {

        fun clickedFavorite(vod: VodItemDetailsModel)
        fun clickedRemind(vod: VodItemDetailsModel)
        fun clickedNpvr(vod: VodItemDetailsModel)
        fun clickedShare(vod: VodItemDetailsModel)
        fun clickedComment()
        fun clickedChat()
        fun clickedMenu(playerItem: PlayerBaseItem, channelLogoUrl: String)
        fun goToDetails(detailsUrl: String?, vodAssetId: Int = 0) {}
        fun onMenuClicked(item: EpgModel, isVideoInfo: Boolean, addRemoveBoth: Boolean) {}

    }

}
