/*
 * Wraps an ExoPlayer so that starting and stopping playback goes through Android audio focus, and
 * forwards all its other overrides unchanged to the wrapped player. Setting playWhenReady on the
 * wrapper requests or abandons focus instead of touching the player directly. A granted request is
 * followed by a synthetic focus-gain call that actually starts playback. The focus listener then
 * pauses, resumes or lowers the volume of the inner player as the system reports focus changes,
 * and one private flag remembers whether playback should resume after a transient loss. On Android
 * O and later, one lazily built AudioFocusRequest is used both to request and to abandon focus;
 * older releases use the deprecated stream-based calls with the same listener.
 */
package com.lanvalio.internal.player

import android.annotation.TargetApi
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView

import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.RequiresApi
import androidx.media.AudioAttributesCompat

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.Renderer
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AuxEffectInfo
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ShuffleOrder
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Effect
import com.google.android.exoplayer2.util.PriorityTaskManager
import com.google.android.exoplayer2.util.Size
import com.google.android.exoplayer2.video.VideoFrameMetadataListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.CameraMotionListener
import com.lanvalio.internal.extensions.debug

/**
 * Volume restored on a focus gain that resumes playback. 1.0 is the top of the player's 0.0 to 1.0
 * volume range, so any volume a caller set through setVolume is replaced at that point.
 */
private const val MEDIA_VOLUME_DEFAULT = 1.0f
/**
 * Volume used while another app holds focus with permission to duck. 0.2 is one fifth of full
 * volume; it is applied only while playWhenReady is true and is undone by the next gain that
 * passes the resume check.
 */
private const val MEDIA_VOLUME_DUCK = 0.2f

/**
 * ExoPlayer decorator. audioAttributes describe the focus request, and before Android O they are
 * turned into a stream type. audioManager receives the requests, and player is the instance that
 * actually plays and receives every forwarded call.
 */
class AudioFocusWrapper(
    private val audioAttributes: AudioAttributesCompat,
    private val audioManager: AudioManager,
    private val player: ExoPlayer
) : ExoPlayer {

    /**
     * True when playback should start or resume on the next focus gain. It is set true just before
     * the synthetic gain after a granted request, copied from the player on a transient loss, and
     * cleared by every gain. It therefore only carries intent across the gap between losing or
     * requesting focus and getting it.
     */
    private var shouldPlayWhenReady = false

    // Resumes, pauses or ducks playback as the audio focus changes.
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Reached both from the system and directly from requestAudioFocus. Example: while
            // playing, a transient loss saves true and pauses; the later gain sees the flag, sets
            // playWhenReady, restores volume 1.0, then clears the flag.
            AudioManager.AUDIOFOCUS_GAIN -> {
                // The player's own flag is also checked, so a gain after ducking, where playback
                // never paused, still lifts the volume from 0.2 back to 1.0. If playback was
                // already paused when a transient loss arrived, both values are false and nothing
                // resumes.
                if (shouldPlayWhenReady || player.playWhenReady) {
                    player.playWhenReady = true
                    player.volume = MEDIA_VOLUME_DEFAULT
                }
                // Cleared on every gain, whether or not playback resumed, so a stale
                // transient-loss value can't restart playback on some later gain.
                shouldPlayWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Saves the current intent before pausing. A loss that arrives while already
                // paused stores false, so the matching gain leaves playback paused.
                shouldPlayWhenReady = player.playWhenReady
                // Writes to the inner player rather than calling the wrapper's setPlayWhenReady,
                // so the focus request stays registered and the listener can still be told when
                // focus returns.
                player.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // A permanent loss pauses the player and gives up the request entirely, without
                // saving the current intent. Playback restarts only when a caller sets
                // playWhenReady to true again, which makes a fresh request.
                abandonAudioFocus()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Ducking applies only while playback is wanted; a paused player keeps its volume.
                // Focus codes with no branch in this when block are ignored.
                if (player.playWhenReady) {
                    // The volume is lowered instead of pausing, since this kind of loss lets other
                    // audio mix with ours. The matching gain restores MEDIA_VOLUME_DEFAULT through
                    // the player's own playWhenReady check.
                    player.volume = MEDIA_VOLUME_DUCK
                }
            }
        }
    }

    /**
     * The only override that doesn't simply forward: true becomes a focus request and false
     * becomes abandoning focus, so playback starts only once focus is granted. The inner player's
     * playWhenReady is set by the focus logic, never from this argument directly.
     */
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // On a granted request this sets the inner player's playWhenReady to true within this
            // same call. On a denied request the player keeps its previous state.
            requestAudioFocus()
        } else {
            // Also runs when focus was never requested. It still pauses the player, and on Android
            // O and later it builds the request, if needed, just to abandon it.
            abandonAudioFocus()
        }
    }

    /**
     * Built on first use, which happens only inside the API 26 paths, so older devices never
     * construct an AudioFocusRequest. A single instance is kept because abandonAudioFocusRequest
     * must receive the same request that was passed to requestAudioFocus.
     */
    private val audioFocusRequest: AudioFocusRequest by lazy { buildFocusRequest() }

    /**
     * Asks for full, lasting focus. When the request is granted, this method drives the listener
     * itself, because the system sends no gain callback for the initial grant.
     */
    private fun requestAudioFocus() {
        val audioFocusRequestResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Android O and later take the AudioFocusRequest form. The SDK check keeps the API
                // 26 helpers from running on older releases.
                requestAudioFocusOreo()
            } else {
                        // Pre-O form: the listener plus a stream type derived from the attributes
                        // take the place of the request object. The same listener is later passed
                        // to abandonAudioFocus to release focus.
                        @Suppress("DEPRECATION")
                        audioManager.requestAudioFocus(
                            audioFocusListener,
                            audioAttributes.legacyStreamType,
                            AudioManager.AUDIOFOCUS_GAIN
                        )
                    }
        // Only GRANTED starts playback. Any other result only logs, and both shouldPlayWhenReady
        // and the player stay as they were.
        if (audioFocusRequestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            // Set before the synthetic gain so the gain branch resumes even when the player's own
            // playWhenReady is still false.
            shouldPlayWhenReady = true
            // Runs the gain branch synchronously: playWhenReady becomes true, the volume goes back
            // to 1.0 and the flag is cleared again.
            audioFocusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        } else {
            // No retry is made; a caller has to set playWhenReady to true again to make another
            // request.
            debug(this, "Playback not started: Audio focus request denied")
        }
    }

    private fun abandonAudioFocus() {
        // Pauses before releasing focus, so playback has already stopped when the request goes
        // away. This runs both for caller pauses and for a permanent focus loss.
        player.playWhenReady = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must mirror the request path: on O and later the shared request object is abandoned,
            // and earlier releases abandon by listener. The result codes of both calls are
            // discarded.
            abandonAudioFocusOreo()
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(audioFocusListener)
        }
    }

    /**
     * Thin helper whose annotation lets the API 26 call pass lint; its only caller guards it with
     * an SDK check. It returns AudioManager's request result code.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestAudioFocusOreo(): Int {
        return audioManager.requestAudioFocus(audioFocusRequest)
    }

    /**
     * Counterpart of requestAudioFocusOreo that abandons the shared request. Its result code is
     * returned, but the only caller discards it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun abandonAudioFocusOreo(): Int {
        return audioManager.abandonAudioFocusRequest(audioFocusRequest)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun buildFocusRequest(): AudioFocusRequest {
        // Requests AUDIOFOCUS_GAIN, the same lasting focus type as the pre-O path. The
        // constructor's attributes are unwrapped to the framework AudioAttributes the builder
        // needs, and the shared listener is attached so system callbacks reach the same when
        // block.
        return AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(audioAttributes.unwrap() as AudioAttributes)
            .setOnAudioFocusChangeListener(audioFocusListener)
            .build()
    }

    /**
     * Analytics listeners go onto the inner player and see its events directly, including the
     * playWhenReady and volume changes the focus logic makes.
     */
    override fun addAnalyticsListener(listener: AnalyticsListener) {
        player.addAnalyticsListener(listener)
    }

    override fun addAudioOffloadListener(listener: ExoPlayer.AudioOffloadListener) {
        player.addAudioOffloadListener(listener)
    }

    /**
     * Listeners are attached to the inner player. Changes made by the focus listener, such as
     * pausing on a transient loss, are reported through it even though no caller asked for them.
     */
    override fun addListener(listener: Player.Listener) {
        player.addListener(listener)
    }

    /**
     * Playlist edits go straight to the inner player; none of them touches audio focus.
     */
    override fun addMediaItem(mediaItem: MediaItem) {
        player.addMediaItem(mediaItem)
    }

    override fun addMediaItem(index: Int, mediaItem: MediaItem) {
        player.addMediaItem(index, mediaItem)
    }

    override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
        player.addMediaItems(mediaItems)
    }

    override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
        player.addMediaItems(index, mediaItems)
    }

    override fun addMediaSource(mediaSource: MediaSource) {
        player.addMediaSource(mediaSource)
    }

    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        player.addMediaSource(index, mediaSource)
    }

    override fun addMediaSources(mediaSources: MutableList<MediaSource>) {
        player.addMediaSources(mediaSources)
    }

    override fun addMediaSources(index: Int, mediaSources: MutableList<MediaSource>) {
        player.addMediaSources(index, mediaSources)
    }

    override fun canAdvertiseSession(): Boolean {
        return player.canAdvertiseSession()
    }

    override fun clearAuxEffectInfo() {
        player.clearAuxEffectInfo()
    }

    override fun clearCameraMotionListener(listener: CameraMotionListener) {
        player.clearCameraMotionListener(listener)
    }

    override fun clearMediaItems() {
        player.clearMediaItems()
    }

    override fun clearVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        player.clearVideoFrameMetadataListener(listener)
    }

    override fun clearVideoSurface() {
        player.clearVideoSurface()
    }

    override fun clearVideoSurface(surface: Surface?) {
        player.clearVideoSurface(surface)
    }

    override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.clearVideoSurfaceHolder(surfaceHolder)
    }

    override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
        player.clearVideoSurfaceView(surfaceView)
    }

    override fun clearVideoTextureView(textureView: TextureView?) {
        player.clearVideoTextureView(textureView)
    }

    override fun createMessage(target: PlayerMessage.Target): PlayerMessage {
        return player.createMessage(target)
    }

    @Deprecated("Deprecated in Java")
    override fun decreaseDeviceVolume() {
        player.decreaseDeviceVolume()
    }

    override fun decreaseDeviceVolume(flags: Int) {
        player.decreaseDeviceVolume(flags)
    }

    override fun experimentalIsSleepingForOffload(): Boolean {
        return player.experimentalIsSleepingForOffload()
    }

    override fun experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled: Boolean) {
        player.experimentalSetOffloadSchedulingEnabled(offloadSchedulingEnabled)
    }

    override fun getAnalyticsCollector(): AnalyticsCollector {
        return player.getAnalyticsCollector()
    }

    override fun getApplicationLooper(): Looper {
        return player.getApplicationLooper()
    }

    override fun getAudioAttributes(): com.google.android.exoplayer2.audio.AudioAttributes {
        return player.getAudioAttributes()
    }

    @Deprecated("Deprecated in Java")
    override fun getAudioComponent(): ExoPlayer.AudioComponent? {
        return player.getAudioComponent()
    }

    override fun getAudioDecoderCounters(): DecoderCounters? {
        return player.getAudioDecoderCounters()
    }

    override fun getAudioFormat(): Format? {
        return player.getAudioFormat()
    }

    override fun getAudioSessionId(): Int {
        return player.getAudioSessionId()
    }

    override fun getAvailableCommands(): Player.Commands {
        return player.getAvailableCommands()
    }

    /**
     * The range annotation repeats the interface's 0 to 100 contract; the value itself comes
     * unchanged from the inner player.
     */
    @IntRange(from = 0, to = 100)
    override fun getBufferedPercentage(): Int {
        return player.getBufferedPercentage()
    }

    override fun getBufferedPosition(): Long {
        return player.getBufferedPosition()
    }

    override fun getClock(): Clock {
        return player.getClock()
    }

    override fun getContentBufferedPosition(): Long {
        return player.getContentBufferedPosition()
    }

    override fun getContentDuration(): Long {
        return player.getContentDuration()
    }

    override fun getContentPosition(): Long {
        return player.getContentPosition()
    }

    override fun getCurrentAdGroupIndex(): Int {
        return player.getCurrentAdGroupIndex()
    }

    override fun getCurrentAdIndexInAdGroup(): Int {
        return player.getCurrentAdIndexInAdGroup()
    }

    override fun getCurrentCues(): CueGroup {
        return player.getCurrentCues()
    }

    override fun getCurrentLiveOffset(): Long {
        return player.getCurrentLiveOffset()
    }

    override fun getCurrentManifest(): Any? {
        return player.getCurrentManifest()
    }

    override fun getCurrentMediaItem(): MediaItem? {
        return player.getCurrentMediaItem()
    }

    override fun getCurrentMediaItemIndex(): Int {
        return player.getCurrentMediaItemIndex()
    }

    override fun getCurrentPeriodIndex(): Int {
        return player.getCurrentPeriodIndex()
    }

    override fun getCurrentPosition(): Long {
        return player.getCurrentPosition()
    }

    override fun getCurrentTimeline(): Timeline {
        return player.getCurrentTimeline()
    }

    @Deprecated("Deprecated in Java")
    override fun getCurrentTrackGroups(): TrackGroupArray {
        return player.getCurrentTrackGroups()
    }

    @Deprecated("Deprecated in Java")
    override fun getCurrentTrackSelections(): TrackSelectionArray {
        return player.getCurrentTrackSelections()
    }

    override fun getCurrentTracks(): Tracks {
        return player.getCurrentTracks()
    }

    @Deprecated("Deprecated in Java")
    override fun getCurrentWindowIndex(): Int {
        return player.getCurrentWindowIndex()
    }

    @Deprecated("Deprecated in Java")
    override fun getDeviceComponent(): ExoPlayer.DeviceComponent? {
        return player.getDeviceComponent()
    }

    override fun getDeviceInfo(): DeviceInfo {
        return player.getDeviceInfo()
    }

    @IntRange(from = 0)
    @Suppress("DEPRECATION")
    override fun getDeviceVolume(): Int {
        return player.getDeviceVolume()
    }

    override fun getDuration(): Long {
        return player.getDuration()
    }

    override fun getMaxSeekToPreviousPosition(): Long {
        return player.getMaxSeekToPreviousPosition()
    }

    override fun getMediaItemAt(index: Int): MediaItem {
        return player.getMediaItemAt(index)
    }

    override fun getMediaItemCount(): Int {
        return player.getMediaItemCount()
    }

    override fun getMediaMetadata(): MediaMetadata {
        return player.getMediaMetadata()
    }

    override fun getNextMediaItemIndex(): Int {
        return player.getNextMediaItemIndex()
    }

    @Deprecated("Deprecated in Java")
    override fun getNextWindowIndex(): Int {
        return player.getNextWindowIndex()
    }

    override fun getPauseAtEndOfMediaItems(): Boolean {
        return player.getPauseAtEndOfMediaItems()
    }

    /**
     * Reads the inner player. After a transient loss this is false even though shouldPlayWhenReady
     * holds true, and after a denied request it keeps whatever value the player already had.
     */
    override fun getPlayWhenReady(): Boolean {
        return player.getPlayWhenReady()
    }

    override fun getPlaybackLooper(): Looper {
        return player.getPlaybackLooper()
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return player.getPlaybackParameters()
    }

    override fun getPlaybackState(): Int {
        return player.getPlaybackState()
    }

    override fun getPlaybackSuppressionReason(): Int {
        return player.getPlaybackSuppressionReason()
    }

    override fun getPlayerError(): ExoPlaybackException? {
        return player.getPlayerError()
    }

    override fun getPlaylistMetadata(): MediaMetadata {
        return player.getPlaylistMetadata()
    }

    override fun getPreviousMediaItemIndex(): Int {
        return player.getPreviousMediaItemIndex()
    }

    @Deprecated("Deprecated in Java")
    override fun getPreviousWindowIndex(): Int {
        return player.getPreviousWindowIndex()
    }

    override fun getRenderer(index: Int): Renderer {
        return player.getRenderer(index)
    }

    override fun getRendererCount(): Int {
        return player.getRendererCount()
    }

    override fun getRendererType(index: Int): Int {
        return player.getRendererType(index)
    }

    override fun getRepeatMode(): Int {
        return player.getRepeatMode()
    }

    override fun getSeekBackIncrement(): Long {
        return player.getSeekBackIncrement()
    }

    override fun getSeekForwardIncrement(): Long {
        return player.getSeekForwardIncrement()
    }

    override fun getSeekParameters(): SeekParameters {
        return player.getSeekParameters()
    }

    override fun getShuffleModeEnabled(): Boolean {
        return player.getShuffleModeEnabled()
    }

    override fun getSkipSilenceEnabled(): Boolean {
        return player.getSkipSilenceEnabled()
    }

    override fun getSurfaceSize(): Size {
        return player.getSurfaceSize()
    }

    @Deprecated("Deprecated in Java")
    override fun getTextComponent(): ExoPlayer.TextComponent? {
        return player.getTextComponent()
    }

    override fun getTotalBufferedDuration(): Long {
        return player.getTotalBufferedDuration()
    }

    override fun getTrackSelectionParameters(): TrackSelectionParameters {
        return player.getTrackSelectionParameters()
    }

    override fun getTrackSelector(): TrackSelector? {
        return player.getTrackSelector()
    }

    override fun getVideoChangeFrameRateStrategy(): Int {
        return player.getVideoChangeFrameRateStrategy()
    }

    @Deprecated("Deprecated in Java")
    override fun getVideoComponent(): ExoPlayer.VideoComponent? {
        return player.getVideoComponent()
    }

    override fun getVideoDecoderCounters(): DecoderCounters? {
        return player.getVideoDecoderCounters()
    }

    override fun getVideoFormat(): Format? {
        return player.getVideoFormat()
    }

    override fun getVideoScalingMode(): Int {
        return player.getVideoScalingMode()
    }

    override fun getVideoSize(): VideoSize {
        return player.getVideoSize()
    }

    /**
     * While ducked this reports 0.2, and after a granted request it reports 1.0, because the focus
     * logic writes player.volume directly.
     */
    @FloatRange(from = 0.0, to = 1.0)
    override fun getVolume(): Float {
        return player.getVolume()
    }

    @Deprecated("Deprecated in Java")
    override fun hasNext(): Boolean {
        return player.hasNext()
    }

    override fun hasNextMediaItem(): Boolean {
        return player.hasNextMediaItem()
    }

    @Deprecated("Deprecated in Java")
    override fun hasNextWindow(): Boolean {
        return player.hasNextWindow()
    }

    @Deprecated("Deprecated in Java")
    override fun hasPrevious(): Boolean {
        return player.hasPrevious()
    }

    override fun hasPreviousMediaItem(): Boolean {
        return player.hasPreviousMediaItem()
    }

    @Deprecated("Deprecated in Java")
    override fun hasPreviousWindow(): Boolean {
        return player.hasPreviousWindow()
    }

    @Deprecated("Deprecated in Java")
    override fun increaseDeviceVolume() {
        player.increaseDeviceVolume()
    }

    override fun increaseDeviceVolume(flags: Int) {
        player.increaseDeviceVolume(flags)
    }

    override fun isCommandAvailable(command: Int): Boolean {
        return player.isCommandAvailable(command)
    }

    override fun isCurrentMediaItemDynamic(): Boolean {
        return player.isCurrentMediaItemDynamic()
    }

    override fun isCurrentMediaItemLive(): Boolean {
        return player.isCurrentMediaItemLive()
    }

    override fun isCurrentMediaItemSeekable(): Boolean {
        return player.isCurrentMediaItemSeekable()
    }

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowDynamic(): Boolean {
        return player.isCurrentWindowDynamic()
    }

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowLive(): Boolean {
        return player.isCurrentWindowLive()
    }

    @Deprecated("Deprecated in Java")
    override fun isCurrentWindowSeekable(): Boolean {
        return player.isCurrentWindowSeekable()
    }

    override fun isDeviceMuted(): Boolean {
        return player.isDeviceMuted()
    }

    override fun isLoading(): Boolean {
        return player.isLoading()
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying()
    }

    override fun isPlayingAd(): Boolean {
        return player.isPlayingAd()
    }

    override fun isTunnelingEnabled(): Boolean {
        return player.isTunnelingEnabled()
    }

    override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        player.moveMediaItem(currentIndex, newIndex)
    }

    override fun moveMediaItems(fromIndex: Int, toIndex: Int, newFromIndex: Int) {
        player.moveMediaItems(fromIndex, toIndex, newFromIndex)
    }

    @Deprecated("Deprecated in Java")
    override fun next() {
        player.next()
    }

    /**
     * Forwards straight to the inner player without touching audio focus; only setPlayWhenReady
     * goes through the focus logic.
     */
    override fun pause() {
        player.pause()
    }

    /**
     * Like pause, this goes straight to the inner player, so no focus request is made on this
     * path.
     */
    override fun play() {
        player.play()
    }

    @Deprecated("Deprecated in Java")
    override fun prepare(mediaSource: MediaSource) {
        player.prepare(mediaSource)
    }

    @Deprecated("Deprecated in Java")
    override fun prepare(mediaSource: MediaSource, resetPosition: Boolean, resetState: Boolean) {
        player.prepare(mediaSource, resetPosition, resetState)
    }

    override fun prepare() {
        player.prepare()
    }

    @Deprecated("Deprecated in Java")
    override fun previous() {
        player.previous()
    }

    /**
     * Only the inner player is released here. Abandoning focus happens through
     * setPlayWhenReady(false).
     */
    override fun release() {
        player.release()
    }

    override fun removeAnalyticsListener(listener: AnalyticsListener) {
        player.removeAnalyticsListener(listener)
    }

    override fun removeAudioOffloadListener(listener: ExoPlayer.AudioOffloadListener) {
        player.removeAudioOffloadListener(listener)
    }

    override fun removeListener(listener: Player.Listener) {
        player.removeListener(listener)
    }

    override fun removeMediaItem(index: Int) {
        player.removeMediaItem(index)
    }

    override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
        player.removeMediaItems(fromIndex, toIndex)
    }

    override fun replaceMediaItem(index: Int, mediaItem: MediaItem) {
        player.replaceMediaItem(index, mediaItem)
    }

    override fun replaceMediaItems(
        fromIndex: Int,
        toIndex: Int,
        mediaItems: MutableList<MediaItem>
    ) {
        player.replaceMediaItems(fromIndex, toIndex, mediaItems)
    }

    override fun seekBack() {
        player.seekBack()
    }

    override fun seekForward() {
        player.seekForward()
    }

    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        player.seekTo(mediaItemIndex, positionMs)
    }

    override fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    override fun seekToDefaultPosition() {
        player.seekToDefaultPosition()
    }

    override fun seekToDefaultPosition(mediaItemIndex: Int) {
        player.seekToDefaultPosition(mediaItemIndex)
    }

    override fun seekToNext() {
        player.seekToNext()
    }

    override fun seekToNextMediaItem() {
        player.seekToNextMediaItem()
    }

    @Deprecated("Deprecated in Java")
    override fun seekToNextWindow() {
        player.seekToNextWindow()
    }

    override fun seekToPrevious() {
        player.seekToPrevious()
    }

    override fun seekToPreviousMediaItem() {
        player.seekToPreviousMediaItem()
    }

    @Deprecated("Deprecated in Java")
    override fun seekToPreviousWindow() {
        player.seekToPreviousWindow()
    }

    /**
     * The inner player receives these attributes and the handleAudioFocus flag. The wrapper's own
     * focus request keeps using the attributes given to its constructor.
     */
    override fun setAudioAttributes(
        audioAttributes: com.google.android.exoplayer2.audio.AudioAttributes,
        handleAudioFocus: Boolean
    ) {
        player.setAudioAttributes(audioAttributes, handleAudioFocus)
    }

    override fun setAudioSessionId(audioSessionId: Int) {
        player.setAudioSessionId(audioSessionId)
    }

    override fun setAuxEffectInfo(auxEffectInfo: AuxEffectInfo) {
        player.setAuxEffectInfo(auxEffectInfo)
    }

    override fun setCameraMotionListener(listener: CameraMotionListener) {
        player.setCameraMotionListener(listener)
    }

    @Deprecated("Deprecated in Java")
    override fun setDeviceMuted(muted: Boolean) {
        player.setDeviceMuted(muted)
    }

    override fun setDeviceMuted(muted: Boolean, flags: Int) {
        player.setDeviceMuted(muted, flags)
    }

    @Deprecated("Deprecated in Java")
    override fun setDeviceVolume(@IntRange(from = 0) volume: Int) {
        player.setDeviceVolume(volume)
    }

    override fun setDeviceVolume(@IntRange(from = 0) volume: Int, flags: Int) {
        player.setDeviceVolume(volume, flags)
    }

    override fun setForegroundMode(foregroundMode: Boolean) {
        player.setForegroundMode(foregroundMode)
    }

    override fun setHandleAudioBecomingNoisy(handleAudioBecomingNoisy: Boolean) {
        player.setHandleAudioBecomingNoisy(handleAudioBecomingNoisy)
    }

    override fun setMediaItem(mediaItem: MediaItem) {
        player.setMediaItem(mediaItem)
    }

    override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
        player.setMediaItem(mediaItem, startPositionMs)
    }

    override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
        player.setMediaItem(mediaItem, resetPosition)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
        player.setMediaItems(mediaItems)
    }

    override fun setMediaItems(
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ) {
        player.setMediaItems(mediaItems, startIndex, startPositionMs)
    }

    override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
        player.setMediaItems(mediaItems, resetPosition)
    }

    override fun setMediaSource(mediaSource: MediaSource) {
        player.setMediaSource(mediaSource)
    }

    override fun setMediaSource(mediaSource: MediaSource, startPositionMs: Long) {
        player.setMediaSource(mediaSource, startPositionMs)
    }

    override fun setMediaSource(mediaSource: MediaSource, resetPosition: Boolean) {
        player.setMediaSource(mediaSource, resetPosition)
    }

    override fun setMediaSources(mediaSources: MutableList<MediaSource>) {
        player.setMediaSources(mediaSources)
    }

    override fun setMediaSources(
        mediaSources: MutableList<MediaSource>,
        startWindowIndex: Int,
        startPositionMs: Long
    ) {
        player.setMediaSources(mediaSources, startWindowIndex, startPositionMs)
    }

    override fun setMediaSources(mediaSources: MutableList<MediaSource>, resetPosition: Boolean) {
        player.setMediaSources(mediaSources, resetPosition)
    }

    override fun setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems: Boolean) {
        player.setPauseAtEndOfMediaItems(pauseAtEndOfMediaItems)
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        player.setPlaybackParameters(playbackParameters)
    }

    /**
     * Speed must be above 0.0, as the exclusive lower bound on the annotation states; the value
     * goes to the inner player unchanged.
     */
    override fun setPlaybackSpeed(@FloatRange(from = 0.0, fromInclusive = false) speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override fun setPlaylistMetadata(mediaMetadata: MediaMetadata) {
        player.setPlaylistMetadata(mediaMetadata)
    }

    /**
     * AudioDeviceInfo exists from API 23 onward, hence the annotation; callers on older releases
     * must not reach this method.
     */
    @RequiresApi(23)
    override fun setPreferredAudioDevice(audioDeviceInfo: AudioDeviceInfo?) {
        player.setPreferredAudioDevice(audioDeviceInfo)
    }

    override fun setPriorityTaskManager(priorityTaskManager: PriorityTaskManager?) {
        player.setPriorityTaskManager(priorityTaskManager)
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.setRepeatMode(repeatMode)
    }

    override fun setSeekParameters(seekParameters: SeekParameters?) {
        player.setSeekParameters(seekParameters)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        player.setShuffleModeEnabled(shuffleModeEnabled)
    }

    override fun setShuffleOrder(shuffleOrder: ShuffleOrder) {
        player.setShuffleOrder(shuffleOrder)
    }

    override fun setSkipSilenceEnabled(skipSilenceEnabled: Boolean) {
        player.setSkipSilenceEnabled(skipSilenceEnabled)
    }

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        player.setTrackSelectionParameters(parameters)
    }

    override fun setVideoChangeFrameRateStrategy(videoChangeFrameRateStrategy: Int) {
        player.setVideoChangeFrameRateStrategy(videoChangeFrameRateStrategy)
    }

    /**
     * Annotated for API 18 and above; the effects list goes to the inner player as given.
     */
    @RequiresApi(18)
    override fun setVideoEffects(videoEffects: MutableList<Effect>) {
        player.setVideoEffects(videoEffects)
    }

    override fun setVideoFrameMetadataListener(listener: VideoFrameMetadataListener) {
        player.setVideoFrameMetadataListener(listener)
    }

    override fun setVideoScalingMode(videoScalingMode: Int) {
        player.setVideoScalingMode(videoScalingMode)
    }

    override fun setVideoSurface(surface: Surface?) {
        player.setVideoSurface(surface)
    }

    override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
        player.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        player.setVideoSurfaceView(surfaceView)
    }

    override fun setVideoTextureView(textureView: TextureView?) {
        player.setVideoTextureView(textureView)
    }

    /**
     * A volume set here is replaced by 0.2 when focus is lost with ducking during playback, and by
     * 1.0 on the next granted request or resuming gain.
     */
    override fun setVolume(@FloatRange(from = 0.0, to = 1.0) volume: Float) {
        player.setVolume(volume)
    }

    override fun setWakeMode(wakeMode: Int) {
        player.setWakeMode(wakeMode)
    }

    /**
     * Stops the inner player only; focus held by the wrapper is not abandoned by this call.
     */
    override fun stop() {
        player.stop()
    }
}
