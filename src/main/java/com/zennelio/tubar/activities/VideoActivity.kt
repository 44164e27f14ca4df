/*
 * Plays one video whose location is the path of an Image passed as a serializable intent extra
 * under EXTRA_ARCHIVE; with no such extra nothing is inflated. The player is built and started on
 * the main thread, paused in onPause and released in onDestroy. If building or starting it throws,
 * an alert dialog says the video is unavailable.
 */
package com.zennelio.tubar.activities

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zennelio.tubar.R
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.databinding.ActivityVideoBinding
import com.zennelio.tubar.model.infoapp.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val EXTRA_ARCHIVE = "archive"

class VideoActivity : AppCompatActivity() {

    /**
     * Stays null until setup succeeds; both lifecycle callbacks use safe calls, so they do nothing
     * when there is no player.
     */
    var exoPlayer: SimpleExoPlayer? = null
    lateinit var binding: ActivityVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.getSerializable(EXTRA_ARCHIVE)?.let { video ->
            video as Image
            binding = ActivityVideoBinding.inflate(layoutInflater)
            setContentView(binding.root)

            lifecycleScope.launch(Dispatchers.IO) {
                // The coroutine starts on IO but switches straight to Main, because the player is
                // created, bound to the view and driven on the main thread.
                withContext(Dispatchers.Main) {
                    try {
                        val player = SimpleExoPlayer.Builder(this@VideoActivity).build()
                        binding.videoView.player = player
                        player.setMediaItem(MediaItem.fromUri(Uri.parse(video.path)))
                        player.prepare()
                        player.play()
                        // Assigned only after play() returns, so if an earlier step throws, the
                        // field stays null and the lifecycle methods skip the player.
                        exoPlayer = player
                    } catch (e: Exception) {
                        CustomAlertDialog(
                            this@VideoActivity,
                            title = getString(R.string.Atencion),
                            textOrHint = getString(R.string.video_no_disponible)
                        ).show()
                    }
                }
            }
        }
    }

    override fun onPause() {
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        exoPlayer?.release()
        super.onDestroy()
    }
}
