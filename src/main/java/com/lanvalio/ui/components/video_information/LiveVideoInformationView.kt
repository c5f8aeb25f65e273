/*
 * Shows program details beside a live player: channel logo, description, event name and buttons
 * for recording, chat and share. inflateUI is the entry point. It stores the program and listener
 * and loads the logo, and in the mini player state it also fills the description and recording
 * controls through setupLiveMiniUI. Button clicks go to the Listener. updateLiveMenuEpg later
 * switches the recording icon and flag for a matching program. release drops the stored listener
 * and program, so later clicks do nothing.
 */
package com.lanvalio.ui.components.video_information

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lanvalio.R
import com.lanvalio.data.models.dtos.EpgModel
import com.lanvalio.data.models.video_details.ChannelDetailsItemModel
import com.lanvalio.data.models.video_details.PlayerBaseItem
import com.lanvalio.data.models.video_details.VodItemDetailsModel
import com.lanvalio.internal.extensions.getDrawable
import com.lanvalio.internal.extensions.hide
import com.lanvalio.internal.extensions.show
import com.lanvalio.internal.extensions.toPx
import com.lanvalio.internal.utilities.ImageUtilities
import com.lanvalio.internal.utilities.VideoItemType
import com.lanvalio.internal.utilities.VideoPlayerState
import com.lanvalio.ui.components.themes.ThemedConstraintLayout

class LiveVideoInformationView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private var epgModel: EpgModel? = null
    private var baseItem: PlayerBaseItem? = null
    private var listener: Listener? = null
    private var pageContext: Context? = null

    /**
     * Button callbacks; onMenuClicked has an empty default body, so implementers may leave it out.
     */
    interface Listener {
        fun clickedNpvr(vod: EpgModel)
        fun clickedFavorite(vod: VodItemDetailsModel)
        fun clickedRemind(vod: VodItemDetailsModel)
        fun clickedChat()
        fun onMenuClicked(item: EpgModel, isVideoInfo: Boolean, addRemoveBoth: Boolean) {}
        fun clickedShare(epgModel: EpgModel)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.live_video_information_details, this)
    }

    private fun setupLiveMiniUI(context: Context?, epgModel: EpgModel?, eventName: String) {
        pageContext = context
        val description = if (epgModel != null) epgModel.description else null
        findViewById<TextView>(R.id.tvLongDescription).text = description
        findViewById<TextView>(R.id.tvLongDescription).maxLines = 2

        // A null program, or any other state, hides the recording row. In the three listed states
        // the row appears only when channel details exist and npvrAllowed is exactly true, so null
        // counts as not allowed.
        if ((epgModel?.state == "FUTURE" || epgModel?.state == "LIVE" || epgModel?.state == "LIVE_CATCHUP")) {
            val channelDetails: ChannelDetailsItemModel? = epgModel?.channelDetailsItemModel
            if (channelDetails != null && channelDetails.npvrAllowed == true) {
                show(findViewById(R.id.llNpvr))
            } else {
                hide(findViewById(R.id.llNpvr))
            }
        } else {
            hide(findViewById(R.id.llNpvr))

        }


        // A red icon marks a program that already has a recording and a white one a program that
        // does not; a null hasNpvr counts as no recording.
        if (epgModel != null && epgModel.hasNpvr == true) {
            findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_rec_red))
        } else {
            findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_rec_white))
        }

        // Captures the epgModel argument, not the field, but calls the current listener field, so
        // setListener and release still take effect.
        findViewById<LinearLayout>(R.id.llNpvr).setOnClickListener {
            if (epgModel != null) listener?.clickedNpvr(epgModel)
        }

        findViewById<TextView>(R.id.tvEventName).text = eventName
    }

    fun clearViews() {
        findViewById<ConstraintLayout>(R.id.llLayout).removeAllViews()
    }

    fun enableNpvr() {
        findViewById<LinearLayout>(R.id.llNpvr).isEnabled = true
    }

    fun inflateUI(
        context: Context?,
        epgModel: EpgModel?,
        title: String,
        listener: Listener?,
        type: VideoPlayerState,
        themeColor: Int,
        channelImageUrl: String? = null
    ) {
        pageContext = context
        this.epgModel = epgModel
        this.listener = listener
        findViewById<ThemedConstraintLayout>(R.id.clChannel).setStrokeColor(themeColor)

        // The logo frame is shown only for a non-blank URL, but the image load below still runs
        // for a null or blank link whenever a context is given.
        if (channelImageUrl.isNullOrBlank().not()) {
            show(findViewById<View>(R.id.clChannel))
        } else {
            hide(findViewById<View>(R.id.clChannel))

        }
        if (context != null) {
            ImageUtilities.loadImageFromUrl(
                context = context,
                imageView = findViewById<ImageView>(R.id.ivChannelIcon),
                link = channelImageUrl,
                placeholderResource = ImageUtilities.ImagePlaceholder.IMAGE_HOLDER,
                height = 102.toPx(),
                width = 102.toPx()
            )
        }
        // Description, event name and the recording row are set only in the mini state; in other
        // states they keep what they held before.
        if (type == VideoPlayerState.MINI) {
            setupLiveMiniUI(pageContext, epgModel, title)
        }

        // Reads the fields at click time, so a released view ignores chat taps.
        findViewById<LinearLayout>(R.id.llChat).setOnClickListener {
            if (this.epgModel != null) this.listener?.clickedChat()
        }
        findViewById<LinearLayout>(R.id.llShare).setOnClickListener {
            if (epgModel != null) {
                this.listener?.clickedShare(epgModel)
            }
        }

        // Chat is visible only when the program's state string equals the LIVE or LIVE_CATCHUP
        // value; a null program hides it.
        findViewById<View>(R.id.llChat).visibility = if (epgModel != null && (epgModel.state == VideoItemType.LIVE.value || epgModel.state == VideoItemType.LIVE_CATCHUP.value)) View.VISIBLE else View.GONE
    }

    fun release() {
        listener = null
        baseItem = null
        epgModel = null
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun updateLiveMenuEpg(epgId: Int, hasNpvr: Boolean) {
        // With no stored program the comparison is false and nothing changes. On a match, the icon
        // and the shared model's hasNpvr flag are updated together.
        if (epgId == epgModel?.vodAssetId) {
            if (hasNpvr) {
                findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_rec_red))
                epgModel?.hasNpvr = true
            } else {
                findViewById<ImageButton>(R.id.ivNpvr).setImageDrawable(getDrawable(R.drawable.ic_rec_white))
                epgModel?.hasNpvr = false
            }
        }
    }
}
