/*
 * Shows one ad described by a YmAdBean passed in the launching intent under "adbean": an image
 * when adType is 0, otherwise a video played by ExoPlayer. Both kinds of file are read from
 * filesDir/adId. If there is no bean, the pending AdLauncher callback receives false and the
 * activity finishes. The player built in onCreate is shared with the lifecycle overrides, which
 * pause, resume and release it. After the bean's adTime the cover image becomes visible, and back
 * presses are ignored.
 */
package com.torlalix.emc.ymads

import adapter.DispatchClickListener as ShowVideo
import base.InflaterContextWrapper
import actions.NetClickListener as DispatchClickListener
import ads.AdLauncher
import ads.YmAdBean
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belsavio.lioncleaner.R
import app.player.PlayerViewHolder as YmAdBinding
import display.langageX
import app.util.view.ViewFinder
import coil3.request.ImageRequest
import coil3.request.target
import app.launch.PhotoManagerProvider
import app.library.RegistrarDispatcher
import java.io.File
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import androidx.core.view.ViewCompat

class YmAdActivity : InflaterContextWrapper() {
    /**
     * Stays null for image ads, so the safe calls in the lifecycle methods then do nothing.
     */
    var player: ExoPlayer? = null
    companion object{
        @JvmField
        val DEFAULT_INDEX = 0
        @JvmField val INITIAL_VALUE = 0; @JvmField val classTag = 0; @JvmField val classInitMarker = 0 // read by class-init code elsewhere

        private const val TIME_UNSET = -9223372036854775807L
        private const val RATE_UNSET = -3.4028235E38f
    }
    /**
     * Built on first use, which is setContentView in onCreate.
     */
    val binding by lazy { adapter.TaskDispatcher(3, this).invoke() as YmAdBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        langageX(this)
        setContentView(binding.root)
        // The insets listener is attached only when the layout contains this root id.
        val rootView = findViewById<View?>(R.id.pmc9di_root)
        if (rootView != null) {
            val insetsHandler = RegistrarDispatcher(20)
            ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsHandler)
        }
        var adBean = intent.getParcelableExtra<YmAdBean?>("adbean")
        if (adBean==null){
            AdLauncher.pendingCallback?.invoke(false)
            this@YmAdActivity.finish()
        }
        adBean?.run {
            if (adType == 0) {
                binding.thumbnail.run {
                    var userPath = filesDir.toString() + '/' +adId

                    // Keeps the last path segment of adRes, so adRes "ads/7/banner.jpg" with adId
                    // 7 gives filesDir/7/banner.jpg; with no '/', lastIndexOf gives -1 and the
                    // whole string is kept.
                    var imagePath = adRes.substring(adRes.lastIndexOf('/') + 1)

                    // load the cached image file into this view
                    val imageFile = File(userPath, imagePath)
                    // The request is enqueued, so the image appears asynchronously.
                    val loader = PhotoManagerProvider.get(context)
                    val requestBuilder = ImageRequest.Builder(context)
                    requestBuilder.data(imageFile)
                    requestBuilder.target(this)
                    loader.enqueue(requestBuilder.build())
                }
            } else {

                binding.playerView.visibility =View.VISIBLE
                val userPath = filesDir.toString()

                val imagePath = adRes.substring(adRes.lastIndexOf('/') + 1)
                // Same layout as the image case: filesDir/adId/last segment of adRes.
                val videoPath = userPath + '/' +adId+ '/'+imagePath

                val builder = ExoPlayer.Builder(this@YmAdActivity)
                player = builder.build()

                // media item for the local video file
                val mediaItem = MediaItem.fromUri(Uri.parse(videoPath))

                // replace the player's playlist with this single item
                player?.setMediaItem(mediaItem)

                binding.playerView.setPlayer(player)
                Log.e("ymad", "videoPath= $videoPath")
                // Preparing and then setting playWhenReady starts playback once the media is
                // ready.
                player?.prepare()
                player?.setPlayWhenReady(true)
            }
        }
        binding.root.setOnClickListener(ShowVideo(adBean,1, this))
        binding.coverImage.setOnClickListener(DispatchClickListener(1, this))
        // Runs in lifecycleScope, so the wait is cancelled if the activity is destroyed first;
        // delay takes adTime in milliseconds.
        lifecycleScope.launch {
            val bean = adBean ?: return@launch
            delay(bean.adTime)
            binding.coverImage.visibility = View.VISIBLE
        }


    }

    override fun onDestroy() {
        super.onDestroy()

        // release the player and everything it holds
        player?.release()
    }

    /**
     * Playback pauses while the activity is not in the foreground and resumes in onResume.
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
     * An empty override, so pressing back neither closes the ad nor finishes the activity.
     */
    override fun onBackPressed() = Unit
}
