/*
 * Builds and configures the ExoPlayer and Cast objects used for playback, and reads the track
 * lists that the quality and audio pickers show. Streams go through a DefaultDataSourceFactory,
 * created once, whose HTTP requests use a single Cronet-backed factory that carries the app's
 * device, tenant and customer headers. DRM license requests use a separate DefaultHttpDataSource,
 * and addApiHeaders gives them the same identifying headers. getMediaSource joins an optional DRM
 * session manager with the data source factory. The track helpers read the selector's current
 * mapping, and their track indices are what getOverrides later turns into selection overrides.
 */
package com.lanvalio.internal.player

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.ext.cronet.CronetEngineWrapper
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.DefaultTrackNameProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.lanvalio.LanvaLioApplication
import com.lanvalio.data.models.api.common_models.EpgEvent
import com.lanvalio.data.models.video_details.VideoLanguageModel
import com.lanvalio.data.models.video_details.VideoQualityModel
import com.lanvalio.internal.extensions.crashLog
import com.lanvalio.internal.extensions.debug
import com.lanvalio.internal.extensions.resolution
import com.lanvalio.internal.managers.TenantManager
import com.lanvalio.internal.managers.UserManager
import com.lanvalio.internal.utilities.CommonUtilities
import com.lanvalio.internal.utilities.FlowUtilities
import com.lanvalio.internal.utilities.PreferenceHelper
import com.lanvalio.internal.utilities.VideoItemType
import org.json.JSONObject
import java.util.concurrent.Executors
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.Format

object PlayerUtil {

    private var dataSourceFactory: DataSource.Factory? = null
    private var httpDataSourceFactory: HttpDataSource.Factory? = null

    /**
     * Adds the identifying headers to every license key request made by the DRM callback. They are
     * the same headers getHttpDataSourceFactory sends on media requests, plus a JSON Content-Type.
     */
    private fun addApiHeaders(requestBuilder: HttpMediaDrmCallback) {
        requestBuilder?.apply {
            setKeyRequestProperty("Content-Type", "application/json")

            //App details
            setKeyRequestProperty("app-version", CommonUtilities.appVersion)
            setKeyRequestProperty("mcappversion", CommonUtilities.appVersion)
            setKeyRequestProperty("mcplatform", CommonUtilities.platform)
            setKeyRequestProperty(
                "mcplatformversion",
                CommonUtilities.osVersion
            )
            setKeyRequestProperty("mcbrand", CommonUtilities.model)
            setKeyRequestProperty("X-Mdw-Device-Uuid", CommonUtilities.getDeviceID())
            setKeyRequestProperty("mcuuid", CommonUtilities.getDeviceID())

            // Tenant
            if (TenantManager.getTenantId() == 12) {
                setKeyRequestProperty("mctenant", "LANVALIO-FR")
            } else {
                setKeyRequestProperty("mctenant", "LANVALIO-EN")
            }
            setKeyRequestProperty(
                "mctenantid",
                TenantManager.getTenantId().toString()
            )

            //Customer Id & Email
            if (FlowUtilities.isUserLoggedIn()) {
                // A logged-in user with an empty customer id sends neither X-Mdw-Customer-Id nor
                // mccustomer.
                if (UserManager.getCustomerId().isNotEmpty()) {
                    setKeyRequestProperty(
                        "X-Mdw-Customer-Id",
                        UserManager.getCustomerId()
                    )
                    setKeyRequestProperty(
                        "mccustomer",
                        UserManager.getCustomerId()
                    )
                }

                if (UserManager.getUserEmail().isNotEmpty()) {
                    try {
                        setKeyRequestProperty(
                            "mclogin",
                            UserManager.getUserEmail()
                        )
                    } catch (e: Exception) {
                        setKeyRequestProperty("mclogin", "na")
                    }
                }
            } else {
                // Logged-out requests send the fixed placeholders "na" and "anon" in place of real
                // identity values.
                setKeyRequestProperty("mclogin", "na")
                setKeyRequestProperty("mccustomer", "anon")
            }

            //MSISDN
            setKeyRequestProperty("mcmsisdn", "0")


        }

    }

    /**
     * Used for debug logging and, in the track helpers, to pick renderers by comparing these
     * returned names.
     */
    private fun trackTypeToName(trackType: Int): String = when (trackType) {
        C.TRACK_TYPE_AUDIO -> "TRACK_TYPE_AUDIO"
        C.TRACK_TYPE_VIDEO -> "TRACK_TYPE_VIDEO"
        C.TRACK_TYPE_TEXT -> "TRACK_TYPE_TEXT"
        else -> "Invalid track type"
    }

    @Throws(UnsupportedDrmException::class)
    fun buildDrmSessionManager(context: Context, licenseUrl: String?): DefaultDrmSessionManager? {
        // With no license URL, or an empty one, no DRM manager is built, and the caller receives
        // null for clear playback.
        if (licenseUrl != null && licenseUrl.isNotEmpty()&&Util.getDrmUuid(C.WIDEVINE_UUID.toString()) != null) {
            // License requests go over a plain DefaultHttpDataSource, not the cached Cronet
            // factory, so they get their headers only from addApiHeaders.
            val drmCallback = HttpMediaDrmCallback(
                licenseUrl,
                DefaultHttpDataSource.Factory()
                    .setUserAgent(Util.getUserAgent(context, context.packageName))
            )
            addApiHeaders(drmCallback)
            // The default builder targets Widevine, matching the UUID checked above.
            return DefaultDrmSessionManager.Builder().build(drmCallback)
        }
        return null
    }
    fun buildRenderersFactory(context: Context): RenderersFactory {
        val renderersFactory = DefaultRenderersFactory(context.applicationContext)
        // With extension renderers off, only the built-in platform decoders are used.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
        return renderersFactory
    }


    fun createMediaInfo(
        title: String,
        streamingUrl: String?,
        drmLicenseUrl: String?,
        audioLanguage: String?,
        imageUrl: String?,
        isLiveContent: Boolean
    ): MediaInfo? {
        // Returns null only for a null URL. An empty URL still produces a MediaInfo.
        if (streamingUrl == null) {
            return null
        }

        //Create MediaInfo
        val mediaStatusType = if (isLiveContent) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED
        val mediaMetadata = MediaMetadata()

        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title)
        // The image is added only when imageUrl is not null.
        if (imageUrl != null) {
            mediaMetadata.addImage(WebImage(Uri.parse(imageUrl)))
        }

        val mediaInfo = MediaInfo.Builder(streamingUrl).setStreamType(mediaStatusType)
            .setContentType(MimeTypes.APPLICATION_MPD).setMetadata(mediaMetadata)

        // Custom data is attached only when there is a license URL or an audio language. For
        // example, licenseUrl "x" with a null language gives {"licenseUrl":"x"}.
        if (!drmLicenseUrl.isNullOrEmpty() || !audioLanguage.isNullOrEmpty()) {
            try {
                //Setting digital rights info and audio info as a custom data
                val customData = JSONObject()
                if (!drmLicenseUrl.isNullOrEmpty()) {
                    customData.put("licenseUrl", drmLicenseUrl)
                }
                if (!audioLanguage.isNullOrEmpty()) {
                    customData.put("audioLanguage", audioLanguage)
                }
                mediaInfo.setCustomData(customData)
            } catch (e:Exception){
                crashLog("Cast Drm Exception",e)
            }
        }
        return mediaInfo.build()
    }
    /**
     * Returns null for a null or empty URL. Otherwise the result is a DASH item, with an ad tag
     * attached only under the rules below.
     */
    fun createMediaItem(streamingUrl: String?, adUrl: String?, isLiveContent: Boolean, epgEvent: EpgEvent?): MediaItem? {
        var mediaItem: MediaItem? = null
        if (streamingUrl == null || streamingUrl.isEmpty()) {
            return null
        }


        //Create MediaItem
        val mediaItemBuilder = MediaItem
            .Builder()
            .setMimeType(MimeTypes.APPLICATION_MPD)
            .setUri(streamingUrl)
        if (!adUrl.isNullOrEmpty()) {
            // With a null epgEvent, the safe call yields null, so non-live content gets no ad tag.
            if (!isLiveContent) {
                //for non-live content, the ad tag url is set only when the EPG event is live
                if (epgEvent?.state == VideoItemType.LIVE.value) {
                    mediaItemBuilder.setAdTagUri(adUrl)
                }
            } else {
                // Live content gets the ad tag whenever adUrl is non-empty, whatever the EPG
                // state.
                mediaItemBuilder.setAdTagUri(adUrl)
            }
        }
        mediaItem = mediaItemBuilder.build()
        return mediaItem
    }

    /**
     * Both getters lock the same PlayerUtil monitor, so calling getHttpDataSourceFactory from
     * inside this one re-enters the lock without blocking.
     */
    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory {
        if (dataSourceFactory == null) {
            // The default factory handles non-HTTP URIs itself and hands HTTP(S) requests to the
            // shared Cronet factory.
            dataSourceFactory = DefaultDataSourceFactory(
                context.applicationContext,
                getHttpDataSourceFactory(context.applicationContext)!!
            )
        }

        return dataSourceFactory!!
    }

    @Synchronized
    fun getHttpDataSourceFactory(context: Context): HttpDataSource.Factory? {
        if (httpDataSourceFactory == null) {
             // Only the application context is used, so the cached engine and factory do not hold
             // a shorter-lived context.
             val cronetEngineWrapper =
                CronetEngineWrapper(context.applicationContext)
            // Cronet callbacks run on one dedicated thread, created once with the factory.
            httpDataSourceFactory = CronetDataSource.Factory(
                cronetEngineWrapper,
                Executors.newSingleThreadExecutor()
            ).setUserAgent(Util.getUserAgent(context, context.packageName))

            // These default headers are captured once, when the factory is first created. Later
            // changes to login state, tenant or email do not reach this factory, because it is
            // never rebuilt.
            val headers = mutableMapOf<String, String>().apply {
                //App details
                put("X-Mdw-Device-Uuid", CommonUtilities.getDeviceID())
                put("mcuuid", CommonUtilities.getDeviceID())
                put("app-version", CommonUtilities.appVersion)
                put("mcappversion", CommonUtilities.appVersion)
                put("mcplatform", CommonUtilities.platform)
                put("mcplatformversion", CommonUtilities.osVersion)
                put("mcbrand", CommonUtilities.model)

                //Tenant
                if (TenantManager.getTenantId() == 12) {
                    put("mctenant", "LANVALIO-FR")
                } else {
                    put("mctenant", "LANVALIO-EN")
                }
                put("mctenantid", TenantManager.getTenantId().toString())

                // Customer Id & Email
                if (FlowUtilities.isUserLoggedIn()) {
                    if (UserManager.getCustomerId().isNotEmpty()) {
                        put("X-Mdw-Customer-Id", UserManager.getCustomerId())
                        put("mccustomer", UserManager.getCustomerId())
                    }

                    if (UserManager.getUserEmail().isNotEmpty()) {
                        put("mclogin", UserManager.getUserEmail())
                    }
                } else {
                    put("mccustomer", "anon")
                    put("mclogin", "na")
                }

                //MSISDN
                put("mcmsisdn", "0")
            }.toMap()
            httpDataSourceFactory!!.setDefaultRequestProperties(headers)
        }
        return httpDataSourceFactory
    }

    /**
     * Returns a media source factory that reads through the given data source factory. When a DRM
     * manager is given, every media item uses it. With null, the factory keeps its own default DRM
     * handling.
     */
    fun getMediaSource(
        drmSessionManager: DefaultDrmSessionManager?,
        dataSourceFactory: DataSource.Factory,
    ): DefaultMediaSourceFactory {
        val mediaItemFactory = DefaultMediaSourceFactory(dataSourceFactory)
        try {
            drmSessionManager?.let { manager ->
                mediaItemFactory.setDrmSessionManagerProvider { manager }
            }
        } catch (e: UnsupportedDrmException) {
            e.printStackTrace()
        }
        return mediaItemFactory
    }



    /**
     * trackIndex -1 is the "Auto" entry, and it yields no override, so adaptive selection is left
     * free. Any other index is applied inside group 0. For example, trackIndex 3 gives
     * SelectionOverride(0, 3).
     */
    fun getOverrides(quality: VideoQualityModel): List<DefaultTrackSelector.SelectionOverride> {
        return if (quality.trackIndex == -1) {
            emptyList()
        } else listOf(DefaultTrackSelector.SelectionOverride(0, quality.trackIndex))
    }

    /**
     * Unlike the quality overload, this one keeps the stored group index. For example, groupIndex
     * 1 with trackIndex 0 gives SelectionOverride(1, 0).
     */
    fun getOverrides(quality: VideoLanguageModel): List<DefaultTrackSelector.SelectionOverride> {
        return if (quality.trackIndex == -1) {
            emptyList()
        } else listOf(DefaultTrackSelector.SelectionOverride(quality.groupIndex, quality.trackIndex))
    }

    private fun isSupportedTrackType(trackType: Int): Boolean {
        return when (trackType) {
            C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT -> true
            else -> false
        }
    }

    /**
     * A renderer gets a tab only if it has at least one track group and is a video, audio or text
     * renderer.
     */
    fun showTabForRenderer(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        rendererIndex: Int
    ): Boolean {
        val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
        if (trackGroupArray.length == 0) {
            return false
        }
        val trackType = mappedTrackInfo.getRendererType(rendererIndex)

        return isSupportedTrackType(trackType)
    }

    /**
     * Type 1 Audio, 2 Video
     */
    fun getTrackQualitiesAvailable(
        trackSelector: DefaultTrackSelector,
    ): List<VideoQualityModel> {

        // The list always starts with the "Auto" entry at index -1, which getOverrides maps to no
        // override.
        val supportedQualities = mutableListOf<VideoQualityModel>()

        supportedQualities.add(VideoQualityModel(-1, "Auto", true))

        // Must be called only after the player has mapped its tracks. Before that, the selector
        // has no mapped info, and checkNotNull rejects the null.
        val mappedTrackInfo =
            Assertions.checkNotNull<MappingTrackSelector.MappedTrackInfo>(trackSelector.currentMappedTrackInfo)
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (showTabForRenderer(mappedTrackInfo, rendererIndex)) {
                val trackType: Int = mappedTrackInfo.getRendererType(rendererIndex)
                val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                debug("-------------------Track item $rendererIndex ----------------------------")
                debug("-------------------Track type ${trackTypeToName(trackType)} ----------------------------")

                if (trackTypeToName(trackType) == "TRACK_TYPE_VIDEO") {

                    for (groupIndex in 0 until trackGroups.length) {


                        //Sorted tracks(Quality)
                        val groupSlice = (0 until trackGroups[groupIndex].length).sortedBy { trackGroups[groupIndex].getFormat(it).height }

                        for (track in groupSlice) {

                            //List of Adaptive Streaming Qualities
                            val format: Format =  trackGroups[groupIndex].getFormat(track)
                            debug("-------------------Track $format ----------------------------")
                            debug("-------------------Track Resolution = ${format.resolution} ----------------------------")
                            // Only the track index is kept, not the group index. That is why
                            // getOverrides for qualities assumes group 0.
                            supportedQualities.add(
                                VideoQualityModel(track, format.resolution, false)
                            )

                        }
                    }
                }
            }
        }

        // Removes entries that VideoQualityModel's equality treats as the same, such as a repeated
        // index and resolution pair. The first occurrence keeps its place.
        return supportedQualities.distinct()
    }

    fun getTrackAudioAvailable(
        trackSelector: DefaultTrackSelector,
    ): List<VideoLanguageModel> {
        // Unlike the quality list, this one has no "Auto" entry and no deduplication. Each audio
        // track in each group appears once, in group order and then track order.
        val supportedQualities = mutableListOf<VideoLanguageModel>()
        val mappedTrackInfo =
            Assertions.checkNotNull<MappingTrackSelector.MappedTrackInfo>(trackSelector.currentMappedTrackInfo)
        for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
            if (showTabForRenderer(mappedTrackInfo, rendererIndex)) {
                val trackType: Int = mappedTrackInfo.getRendererType(rendererIndex)
                val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
                debug("-------------------Track item $rendererIndex ----------------------------")
                debug("track type: ${trackTypeToName(trackType)}")

                if (trackTypeToName(trackType) == "TRACK_TYPE_AUDIO") {
                    for (groupIndex in 0 until trackGroups.length) {
                        debug("trackGroupArray TRACK_TYPE_AUDIO groupIndex: $groupIndex")

                        for (track in 0 until trackGroups[groupIndex].length) {

                            // The provider builds a readable name from the track's format, using
                            // the application's resources.
                            val trackName: String = DefaultTrackNameProvider(LanvaLioApplication.context.resources).getTrackName(trackGroups[groupIndex].getFormat(track))
                            debug("track item $groupIndex: trackName: $trackName")
                            // Both group and track indices are stored, so getOverrides can target
                            // the exact audio track.
                            supportedQualities.add(VideoLanguageModel(groupIndex, track, trackName, false))
                        }
                    }
                }
            }
        }
        return supportedQualities
    }

    fun setAutoPlayEnabled(isAutoPlayEnabled: Boolean) {
        // This writes asynchronously with apply(). A read made right after it through
        // isAutoPlayEnabled still sees the new value, because the preferences are updated in
        // memory straight away.
        PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .edit()
            .putBoolean("com.lanvalio.is_auto_play", isAutoPlayEnabled)
            .apply()
    }

    /** The autoplay setting, as the settings screen reads and writes it. */
    var isAutoPlayEnabled: Boolean
        /**
         * The JVM names are renamed because the default accessors, isAutoPlayEnabled() and
         * setAutoPlayEnabled(Boolean), would clash with the functions of the same names declared
         * in this object.
         */
        @JvmName("isAutoPlayEnabledValue") get() = isAutoPlayEnabled()
        @JvmName("setAutoPlayEnabledValue") set(value) = setAutoPlayEnabled(value)

    fun isAutoPlayEnabled(): Boolean {
        // When the setting has never been written, autoplay defaults to enabled.
        return PreferenceHelper.defaultPrefs(LanvaLioApplication.context)
            .getBoolean("com.lanvalio.is_auto_play", true)
    }

    /**
     * True only when the player reports that playback has fallen behind the live window. Every
     * other error code gives false.
     */
    fun isBehindLiveWindow(eror: PlaybackException): Boolean {
        return eror.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW
    }

}
