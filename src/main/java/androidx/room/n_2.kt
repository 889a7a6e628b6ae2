/*
 * Carries out one of several unrelated deferred actions, chosen by kind and run with receiver and
 * argument cast to the types that kind expects. Kind 0 passes a copy of the given table names to
 * tracked observers under the tracker's lock, kind 1 settles a constraint-tracking worker's result
 * future, kind 2 posts an event as JSON over HTTPS, kind 3 loads a content Uri's size and name
 * into settings parameters, and kind 5 switches the player to a subtitle file and restarts the
 * current episode. Kinds 6 and 7 forward to other helpers, and all remaining kinds report decoder
 * counters to an audio dispatcher. A receiver or argument of the wrong type fails with
 * ClassCastException inside run, not at construction.
 */
package androidx.room

import android.net.Uri
import android.util.Log

import androidx.work.impl.workers.ConstraintTrackingWorker

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer
import com.appodeal.ads.n5_2
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import config.EventConfig
import app.episodes.EpisodeItem
import event.EventData
import playback.PlaybackInfo
import sender.EventSender
import source.PlayerSource
import app.storage.StorageFileResolver
import utils.FileUtils
import app.listeners2.SettingsModel

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.net.URL
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.ScheduledFuture

import javax.net.ssl.HttpsURLConnection

/**
 * kind selects the branch of run; receiver and argument are stored untyped and only get meaning
 * from that branch.
 */
class n_2(@JvmField val kind: Int
          , @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val client = receiver as m_2
                val tables = argument as Array<String>
                val tracker = client.b
                // Observers get their own copy, so later writes to the caller's array cannot
                // change what they receive.
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                // Holding the monitor of tracker.k keeps the map from changing under the loop, and
                // each observer callback runs inside that lock.
                synchronized(tracker.k) {
                    // Every observer except the multi-instance client's own one is notified
                    for ((key, value) in tracker.k) {
                        if (key !is m_2.a) {
                            value.b(tablesCopy)
                        }
                    }
                }
            }
            1 -> {
                completeWorkerFuture()
            }
            2 -> {
                val event = argument as EventData
                var bufferedInputStream: BufferedInputStream? = null
                var httpsURLConnection: HttpsURLConnection? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                // The streams and the connection start as null so the finally block can close
                // whichever of them were opened before a failure.
                try {
                    val url = URL(EventConfig.EVENTS_URL)
                    httpsURLConnection = url.openConnection() as HttpsURLConnection
                    // When prepareConnection returns false nothing is written or read, though the
                    // connection is still closed in finally.
                    if (EventSender.prepareConnection(httpsURLConnection)) {
                        bufferedOutputStream = BufferedOutputStream(httpsURLConnection.getOutputStream())
                        val json = event.toJson()
                        bufferedOutputStream.write(json.toByteArray(Charset.defaultCharset()))
                        bufferedOutputStream.flush()
                        Log.d("a", "Sending the event data: $json")
                        // getResponseCode completes the request and blocks until the server
                        // answers, so this branch has to run off the main thread.
                        val responseCode = httpsURLConnection.getResponseCode()
                        Log.d("a", "Response code received : $responseCode")
                        // Only a 200 response body is read; any other code is logged above and
                        // then dropped.
                        if (responseCode != 200) {
                        } else {
                            val buffer = ByteArray(1024)
                            bufferedInputStream = BufferedInputStream(httpsURLConnection.getInputStream())
                            // A single read takes at most 1024 bytes, so only that much of a
                            // longer response body is logged.
                            bufferedInputStream.read(buffer)
                            Log.d("a", "Response received: ${String(buffer, Charset.defaultCharset())}")
                        }
                    }
                } catch (exception: RuntimeException) {
                    Log.e("a", "Error in sendData: ", exception)
                } catch (exception: IOException) {
                    Log.e("a", "Error in sendData: ", exception)
                } finally {
                    EventSender.closeQuietly(bufferedInputStream, bufferedOutputStream, httpsURLConnection)
                }
            }
            3 -> {
                val callback = receiver as SettingsModel.UriCallback
                val uri = argument as Uri
                val viewModel = callback.viewModel
                val params = viewModel.params
                val fileSystem = viewModel.fileSystem as StorageFileResolver
                val uriFileSystem = fileSystem.fileSystems.forUri(uri)
                // The size falls back to -1 when it cannot be read
                val size = try {
                    uriFileSystem.getFileSize(uri)
                } catch (exception: IllegalArgumentException) {
                    Log.e("e", Log.getStackTraceString(exception))
                    -1L
                } catch (exception: IOException) {
                    Log.e("e", Log.getStackTraceString(exception))
                    -1L
                }
                params.fileSize = size
                params.notifyPropertyChanged(22)
                // Unlike the size lookup, a failure in getFileName is not caught and propagates
                // out of run after the size has already been published.
                val fileName = fileSystem.fileSystems.forUri(uri).getFileName(uri)
                val currentParams = viewModel.params
                currentParams.fileName = fileName
                currentParams.notifyPropertyChanged(5)
            }
            5 -> {
                val callback = receiver as EasyPlexMainPlayer.SubtitleCallback
                val subtitle = argument as PlayerSource
                val player = callback.player
                // The subtitle's type picks the file extension: "ass" gives 1.ass, "vtt" gives
                // 1.vtt, and any other value, null included, gives 1.srt.
                if (subtitle.getType() != null && subtitle.getType().isNotEmpty() && subtitle.getType() == "ass") {
                    player.subtitlePath = ("file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1" + ".ass")
                } else if (subtitle.getType() != null && subtitle.getType().isNotEmpty() && subtitle.getType() == "vtt") {
                    player.subtitlePath = ("file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1" + ".vtt")
                } else {
                    player.subtitlePath = ("file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1" + ".srt")
                }
                // getController must return an EpisodeItem here; every episode field below comes
                // from it, and the result is stored in currentMedia before playMedia is called
                // with it.
                val episodeItem = player.getController() as EpisodeItem
                val mediaId = episodeItem.getMediaId()
                val title = episodeItem.getMediaTitle()
                val mediaType = episodeItem.getMediaType()
                val description = episodeItem.getMediaDescription()
                val episodeNumber = episodeItem.getEpisodeNumber().toString()
                player.currentMedia = PlaybackInfo.create(mediaId, title, description, mediaType, episodeItem.getStreamUrl(),
                    episodeItem.getSeasonNumber().toString(), episodeNumber,
                    FileUtils.getPath(player, Uri.parse(player.subtitlePath)).toString(),
                    episodeItem.getRemoteId().toInt(), episodeItem.getBackdropUrl(),
                    episodeItem.getPosterUrl(), episodeItem.getQuality(), episodeItem.getReleaseYear(),
                    episodeItem.getRating(), episodeItem.seasonName.c, episodeItem.getPosterUrl(),
                    episodeItem.getServerName(), episodeItem.episodeName.c, episodeItem.getGenre(),
                    episodeItem.getExternalId(), episodeItem.accessLevel.c, episodeItem.mediaStatus.c,
                    episodeItem.getEpisodeCount(), episodeItem.getEpisodeUrl(), episodeItem.streamFormat.c,
                    episodeItem.getLanguage(), episodeItem.getCountry(), episodeItem.playbackMode.c)
                // Playback starts first, then the episode item refreshes its info, playerView.L
                // runs, and the subtitle's label is set through setSubtitleLabel.
                player.playMedia(player.currentMedia)
                (player.getController() as EpisodeItem).refreshMediaInfo()
                player.playerView.L()
                (player.getController() as EpisodeItem).setSubtitleLabel(subtitle.getLabel())
            }
            6 -> {
                n5_2.a(receiver as String, argument as Runnable)
            }
            7 -> {
                Task.Companion.a(receiver as ScheduledFuture<*>, argument as TaskCompletionSource<*>)
            }
            else -> {
                // Kind 4 and every kind above 7 end here, so a runnable built for any of those
                // must carry an audio event dispatcher and DecoderCounters.
                val dispatcher = receiver as AudioRendererEventListener.EventDispatcher
                val counters = argument as DecoderCounters
                val utilInit = Util.a
                dispatcher.b.d(counters)
            }
        }
    }

    /**
     * Under worker.d, f either gets the value from ListenableWorker.Result.retry() or is bound to the inner future,
     * depending on worker.e. Reading e and setting f under the same lock keeps code that changes e
     * while holding d from landing between the check and the set.
     */
    private fun completeWorkerFuture() {
        val worker = receiver as ConstraintTrackingWorker
        val innerFuture = argument as ListenableFuture<*>
        synchronized(worker.d) {
            if (worker.e) {
                worker.f.set(androidx.work.ListenableWorker.Result.retry())
            } else {
                worker.f.setFuture(innerFuture)
            }
        }
    }
}
