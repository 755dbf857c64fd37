package app.garrolor

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import androidx.media3.ui.PlayerView

/**
 * Plays a fake call's video on the in-call screen. The video starts once it is prepared and the
 * call is marked playing; any playback error is reported to onError.
 */
class CallPlayer(val context: Application) {
    var onError: () -> Unit = {}
    var mediaPlayer: MediaPlayer? = null
    private var playing = false
    private var prepared = false
    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceCallback: SurfaceHolder.Callback? = null

    /** path is a file path or a content Uri. */
    fun play(path: String, view: PlayerView) {
        cleanup()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener {
            prepared = true
            if (playing) it.start()
        }
        player.setOnErrorListener { _, _, _ ->
            onError()
            true
        }
        val holder = view.videoSurfaceView.holder
        surfaceHolder = holder
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                if (mediaPlayer === player) player.setDisplay(surfaceHolder)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                if (mediaPlayer === player) player.setDisplay(null)
            }
        }.also { surfaceCallback = it })
        try {
            if (holder.surface?.isValid == true) player.setDisplay(holder)
            player.setDataSource(context, Uri.parse(path))
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            onError()
        }
    }

    /** Marks the call playing (the video starts as soon as it can) or not. */
    fun setPlaying(playing: Boolean) {
        this.playing = playing
        val player = mediaPlayer ?: return
        if (prepared && playing && !player.isPlaying) player.start()
    }

    fun pause() {
        playing = false
        val player = mediaPlayer ?: return
        if (prepared && player.isPlaying) player.pause()
    }

    /** Stops the video and frees the player. */
    fun cleanup() {
        playing = false
        prepared = false
        mediaPlayer?.release()
        mediaPlayer = null
        surfaceCallback?.let { surfaceHolder?.removeCallback(it) }
        surfaceCallback = null
        surfaceHolder = null
    }
}
