package com.torlalix.emc.ymads

import com.torlalix.emc.ymads.ShowVideo
import activitybase.InflaterContextWrapper
import adapter.DispatchClickListener
import ads.AdLauncher
import ads.YmAdBean
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import collect.FixedCollection
import collect.FixedList
import collect.FixedMap
import com.belsavio.lioncleaner.R
import databinding.YmAdBinding
import display.langageX
import events.ListenerEvent
import app.util.view.ViewFinder
import imagerequest.ImageRequestSpec
import imagerequest.RequestTargets
import app.launch.PhotoManagerProvider
import insets.InsetsHandler
import java.io.File
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import player.InternalPlayer
import player.LibraryInfo
import player.MediaEntry
import player.MediaInfo
import player.PlayerBuilder
import player.PlayerEngine
import player.PlayerHandle
import player.QueueTimeline
import player.SeekPositionException
import player.SourceList
import player.StateCheck
import source.PlayableSource
import text.CueList
import util.Logs
import util.Platform
import viewcompat.ViewSupport

class YmAdActivity : InflaterContextWrapper() {
    var player: PlayerHandle? = null
    companion object{
        @JvmField
        val DEFAULT_INDEX = 0

        /**
         * Long.MIN_VALUE + 1, used as the "no time given" marker for the live offsets and the
         * start position. No real position can equal it.
         */
        private const val TIME_UNSET = -9223372036854775807L
        /**
         * Equals -Float.MAX_VALUE. It marks both live playback speeds as unset.
         */
        private const val RATE_UNSET = -3.4028235E38f
    }
    val binding by lazy { YmAdBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        langageX(this)
        setContentView(binding.root)
        val rootView = findViewById<View?>(R.id.pmc9di_root)
        if (rootView != null) {
            val insetsHandler = InsetsHandler(16)
            val animators = ViewSupport.animators
            ViewSupport.InsetsApi.setInsetsListener(rootView, insetsHandler)
        }
        var adBean = intent.getParcelableExtra<YmAdBean?>("adbean")
        // Without an ad bean there is nothing to show, so the pending launcher callback gets false
        // and the activity finishes. The code below still runs, but the null-safe run and the
        // guard in the coroutine skip all ad work.
        if (adBean==null){
            AdLauncher.pendingCallback?.invoke(false)
            this@YmAdActivity.finish()
        }
        adBean?.run {
            if (adType == 0) {
                binding.thumbnail.run {
                    var userPath = filesDir.toString() + '/' +adId

                    // Keeps only the last path segment, so "media/banner.png" becomes
                    // "banner.png". With no '/', lastIndexOf gives -1 and the whole string is
                    // kept.
                    var imagePath = adRes.substring(adRes.lastIndexOf('/') + 1)

                    // load the cached image file into this view
                    val imageFile = File(userPath, imagePath)
                    val loader = PhotoManagerProvider.get(context)
                    val requestBuilder = ImageRequestSpec.Builder(context)
                    requestBuilder.data = imageFile
                    RequestTargets.target(requestBuilder, this)
                    loader.enqueue(requestBuilder.build())
                }
            } else {

                binding.playerView.visibility =View.VISIBLE
                val userPath = filesDir.toString()

                val imagePath = adRes.substring(adRes.lastIndexOf('/') + 1)
                // For adId 7 and adRes "media/clip.mp4", this gives filesDir + "/7/clip.mp4".
                val videoPath = userPath + '/' +adId+ '/'+imagePath

                val builder = PlayerBuilder(this@YmAdActivity)
                // A builder may build only once. The check must run before the flag is set.
                ViewFinder.checkState(!builder.buildCalled)
                builder.buildCalled = true
                player = PlayerHandle(builder)

                // media item for the local video file
                val clippingBuilder = MediaEntry.Clipping.Builder()
                val emptyMap = FixedMap.EMPTY
                val emptyCollection = FixedCollection.EMPTY
                val emptyList = FixedList.EMPTY
                val streamKeys = Collections.emptyList<Nothing>()
                val subtitles = FixedList.EMPTY
                val requestInfo = MediaEntry.RequestInfo.EMPTY
                val uri = Uri.parse(videoPath)
                val localConfig = if (uri != null) MediaEntry.LocalConfig(uri, null, streamKeys, subtitles) else null
                val mediaItem = MediaEntry("", MediaEntry.ClippingProperties(clippingBuilder), localConfig,
                    MediaEntry.LiveConfig(TIME_UNSET, TIME_UNSET, TIME_UNSET, RATE_UNSET, RATE_UNSET),
                    MediaInfo.EMPTY, requestInfo)

                // replace the player's playlist with this single item
                val handle = player
                if (handle != null) {
                    val mediaItems = Collections.singletonList(mediaItem)
                    handle.awaitReady()
                    val engine = handle.engine
                    engine.verifyThread()
                    val sources = ArrayList<PlayableSource>()
                    for (index in 0 until mediaItems.size) {
                        sources.add(engine.sourceFactory.create(mediaItems[index]))
                    }
                    engine.verifyThread()
                    engine.currentWindowIndexInternal()
                    engine.currentPosition()
                    engine.pendingOperationAcks++
                    val snapshots = engine.holderSnapshots
                    if (!snapshots.isEmpty()) {
                        val size = snapshots.size
                        // Removes from the end so the indices still to be removed stay valid. The
                        // shuffle order drops the same count so it stays in step with the
                        // snapshots.
                        for (index in size - 1 downTo 0) {
                            snapshots.removeAt(index)
                        }
                        engine.shuffle = engine.shuffle.cloneAndRemove(size)
                    }
                    val holders = ArrayList<SourceList.Holder>()
                    for (index in 0 until sources.size) {
                        val holder = SourceList.Holder(sources[index], engine.useLazyPreparation)
                        holders.add(holder)
                        // Each snapshot is inserted at the same index as its holder, so the
                        // timeline and the source list line up one to one.
                        snapshots.add(index, PlayerEngine.HolderSnapshot(holder.uid, holder.source.maskedTimeline))
                    }
                    // The shuffle order grows by exactly the number of new holders.
                    engine.shuffle = engine.shuffle.cloneAndInsert(holders.size)
                    val timeline = QueueTimeline(snapshots, engine.shuffle)
                    val empty = timeline.isEmpty()
                    val windowCount = timeline.windowCount
                    if (!empty && -1 >= windowCount) {
                        throw SeekPositionException()
                    }
                    val firstIndex = timeline.firstWindowIndex(engine.shuffleEnabled)
                    val masked = engine.maskPlaybackInfo(engine.playbackInfo, timeline,
                        engine.periodPositionFor(timeline, firstIndex, TIME_UNSET))
                    var state = masked.playbackState
                    if (firstIndex != -1 && state != 1) {
                        state = if (!timeline.isEmpty() && firstIndex < windowCount) 2 else 4
                    }
                    val newInfo = masked.withState(state)
                    val startPositionUs = Platform.toMicros(TIME_UNSET)
                    val shuffle = engine.shuffle
                    val internal = engine.internalPlayer
                    val update = InternalPlayer.SourceUpdate(holders, shuffle, firstIndex, startPositionUs)
                    // The engine's playback info is masked here right away. The internal player
                    // applies the same holders, shuffle and start index when it handles this
                    // message.
                    internal.handler.obtain(17, update).send()
                    // A period change counts only when the uid differs and the previous timeline
                    // was not empty.
                    engine.updatePlaybackInfo(newInfo, 0, 1, false,
                        engine.playbackInfo.periodId.uid != newInfo.periodId.uid
                                && !engine.playbackInfo.timeline.isEmpty(), 4, engine.positionUsOf(newInfo), -1)
                }

                binding.playerView.setPlayer(player)
                Log.e("ymad", "videoPath= $videoPath")
                player?.prepare()
                player?.setPlayWhenReady(true)
            }
        }
        binding.root.setOnClickListener(ShowVideo(adBean,1, this))
        binding.coverImage.setOnClickListener(DispatchClickListener(1, this))
        // The cover image appears only after adTime milliseconds. If the activity is destroyed
        // first, lifecycleScope cancels the wait.
        lifecycleScope.launch {
            val bean = adBean ?: return@launch
            delay(bean.adTime)
            binding.coverImage.visibility = View.VISIBLE
        }


    }

    override fun onDestroy() {
        super.onDestroy()

        // release the player and everything it holds
        val handle = player
        if (handle != null) {
            handle.awaitReady()
            val engine = handle.engine
            val message = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(engine))).append(" [ExoPlayerLib/2.18.1] [")
                .append(Platform.DEVICE_INFO).append("] [")
            val modules = LibraryInfo.modules
            // The modules text is read while holding the LibraryInfo class lock.
            val modulesText = synchronized(LibraryInfo::class.java) {
                LibraryInfo.modulesText
            }
            Logs.info("ExoPlayerImpl", message.append(modulesText).append("]").toString())
            engine.verifyThread()
            // Below API 21 the engine holds its own session audio track, which must be released
            // here.
            if (Platform.SDK < 21) {
                val track = engine.sessionAudioTrack
                if (track != null) {
                    track.release()
                    engine.sessionAudioTrack = null
                }
            }
            engine.noisyManager.disable()
            val volumeManager = engine.volumeManager
            val receiver = volumeManager.receiver
            if (receiver != null) {
                // unregisterReceiver throws if the receiver is not registered. The failure is
                // logged, and the reference is still cleared.
                try {
                    volumeManager.context.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    Logs.error("StreamVolumeManager", "Error unregistering stream volume receiver", e)
                }
                volumeManager.receiver = null
            }
            val focusManager = engine.focusManager
            focusManager.control = null
            focusManager.abandon()
            val internal = engine.internalPlayer
            // If the internal player is already released or its thread has died, it counts as
            // released. Otherwise this waits at most releaseTimeoutMs, and a timeout leaves
            // released false.
            val released = synchronized(internal) {
                if (!internal.released && internal.thread.isAlive) {
                    internal.handler.sendEmpty(7)
                    internal.waitUntil(StateCheck(1, internal), internal.releaseTimeoutMs)
                    internal.released
                } else {
                    true
                }
            }
            // A release that timed out is reported to the listeners as an event before they are
            // shut down.
            if (!released) {
                engine.listeners.send(10, ListenerEvent(16))
            }
            val listeners = engine.listeners
            val listenerHolders = listeners.holders
            // Each holder is marked released and its pending flags are flushed before the list is
            // cleared. This way no listener misses its last event.
            for (holder in listenerHolders) {
                holder.released = true
                if (holder.pendingFinish) {
                    val flags = holder.flagsBuilder.build()
                    val listener = holder.listener
                    listeners.finishEvent.dispatch(listener, flags)
                }
            }
            listenerHolders.clear()
            listeners.released = true
            engine.playbackHandler.clear()
            engine.bandwidthMeter.removeListener(engine.analytics)
            // The final info is stopped, with the loading period equal to the playing period, a
            // buffered position equal to the current position, and zero total buffer.
            val stopped = engine.playbackInfo.withState(1)
            engine.playbackInfo = stopped
            val finalInfo = stopped.withLoadingPeriod(stopped.periodId)
            engine.playbackInfo = finalInfo
            finalInfo.bufferedPositionUs = finalInfo.positionUs
            engine.playbackInfo.totalBufferedDurationUs = 0L
            engine.analytics.release()
            engine.selector.release()
            engine.removeSurfaceCallbacks()
            // Only a surface the engine owns is released. Surfaces supplied from outside are left
            // alone.
            val ownedSurface = engine.ownedSurface
            if (ownedSurface != null) {
                ownedSurface.release()
                engine.ownedSurface = null
            }
            engine.currentCues = CueList.EMPTY
        }
    }

    /**
     * Playback halts while the activity is not in the foreground and resumes in onResume.
     */
    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false);
    }

    override fun onResume() {
        super.onResume()
        player?.setPlayWhenReady(true);
    }

    /**
     * Back presses are ignored. The activity closes only through its click handlers or when
     * finish() is called.
     */
    override fun onBackPressed() = Unit
}
