/*
 * Routes callbacks from several unrelated listener interfaces (subtitle download, RxJava Action
 * and Consumer-style accept, reward, ExoPlayer ListenerSet events, and library callback types)
 * through one class whose constructor stores a kind code and two untyped values. Each callback
 * method casts first and second to the types it expects and, where it switches on kind, picks the
 * branch for that code. The creator must therefore pair each kind with values of the matching
 * types, or the casts throw ClassCastException. The three fields are final and nothing changes
 * after construction.
 */
package app.player.callbacks;

import android.content.Context;
import android.os.Environment;

import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.exoplayer2.ac_2;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import models.Episode;
import media.MediaRecord;
import data.ApiRepository;
import app.data.subtitles.SubtitleItem;
import app.playback.ItemActionHelper;
import app.ui.SubtitleDownloadTask;

public final class EventRouter  implements SubtitleDownloadTask.Callback, io.reactivex.rxjava3.functions.Action, OnUserEarnedRewardListener,
        com.applovin.exoplayer2.l.p_2.a_2, com.appodeal.ads.utils.o_2.b_2, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Branch selector for onDownloaded, accept and invoke. onDownloaded treats 0 as the primary
     * subtitle and any other value as the second subtitle, accept singles out 11, and invoke
     * handles 4, 5, 7, 8, 9 and a default. The methods a, onUserEarnedReward and run ignore it.
     */
    public final int kind;

    /**
     * First payload, whose type depends on the callback that fires, e.g. a subtitle observer for
     * onDownloaded, an ActionState for onUserEarnedReward, a StreamingDetailViewModel for run.
     */
    public final Object first;

    /**
     * Second payload paired with first, e.g. the SubtitleItem list, an Episode, Metadata or a
     * MediaRecord.
     */
    public final Object second;

    public EventRouter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Called once the subtitle archive is at destination. Both branches do the same work and
     * differ only in the observer type first is cast to. If the archive opened as subs.zip has an
     * entry whose name equals the full external path, that entry is removed; otherwise the first
     * SubtitleItem's file is extracted from destination into the external files directory under
     * the name 1.srt.
     */
    @Override
    public void onDownloaded(File destination) throws ZipException {
        List items;
        net.lingala.zip4j.ZipFile file;
        switch (this.kind) {
            default: {
                // Any kind other than 0 lands here as the second-subtitle observer.
                EasyPlexMainPlayer.SecondSubtitleObserver player = (EasyPlexMainPlayer.SecondSubtitleObserver) this.first;
                items = (List) this.second;

                Log.d("EasyPlexMainPlayer", "file download completed");

                        file  = new net.lingala.zip4j.ZipFile("subs.zip");
                String destinationDir = Environment.getDataDirectory().getAbsolutePath();
                Context context = player.player;
                // Same path form as the download target built in ExternalPlayerPickListener: the
                // external files dir for a subfolder named after the data directory path, plus
                // /subs.zip.
                String path = context.getExternalFilesDir(destinationDir) + "/subs.zip";

                net.lingala.zip4j.model.FileHeader localHeader = file.getFileHeader(path);
                if (localHeader != null) {
                    file.removeFile(localHeader);
                } else {
                    // Only the first SubtitleItem is used, so an empty list throws
                    // IndexOutOfBoundsException here.
                    new net.lingala.zip4j.ZipFile(destination).extractFile(((SubtitleItem) items.get(0)).getFileName(),
                            String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.d("EasyPlexMainPlayer", "file unzip completed");
                }

                break;
            }
            // Kind 0: identical steps for the primary subtitle observer.
            case 0: {
                EasyPlexMainPlayer.SubtitleObserver player = (EasyPlexMainPlayer.SubtitleObserver) this.first;
                items = (List) this.second;

                Log.d("EasyPlexMainPlayer", "file download completed");

                file = new net.lingala.zip4j.ZipFile("subs.zip");

                String destinationDir = Environment.getDataDirectory().getAbsolutePath();

                Context context = player.player;
                String fullPath = context.getExternalFilesDir(destinationDir) + "/subs.zip";

                net.lingala.zip4j.model.FileHeader localHeader = file.getFileHeader(fullPath);
                if (localHeader != null) {
                    file.removeFile(localHeader);
                } else {
                    new net.lingala.zip4j.ZipFile(destination).extractFile(((SubtitleItem) items.get(0)).getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                    Log.d("EasyPlexMainPlayer", "file unzip completed");
                }

                break;
            }
        }

    }

    /**
     * Ignores kind and forwards the loaded rewarded ad, together with both stored values, to a
     * static helper.
     */
    @Override
    public void a(com.appodeal.ads.l_2 rewardedAd) {
        com.appodeal.ads.b0_2.a((com.appodeal.ads.b0_2) this.first, (com.appodeal.ads.r_2) this.second, rewardedAd);
    }

    /**
     * Kind 11 passes both stored values and the incoming hint to a static helper. Any other kind
     * records a NETWORK_ERROR client report with the transport context in second, reaching the
     * recorder through the wrapper's enclosing instance.
     */
    @Override
    public void accept(Object c) {
        switch (this.kind) {
            case 11:
                io.sentry.n_2.d((io.sentry.n_2) this.first, (File) this.second, (io.sentry.hints.f_2) c);
                return;
            default: {
                io.sentry.transport.b_2.b_3 wrapperr = (io.sentry.transport.b_2.b_3) this.first;
                io.sentry.u1_2 transportContext = (io.sentry.u1_2) this.second;
                wrapperr.this$0.e.getClientReportRecorder().b(io.sentry.clientreport.e_2.NETWORK_ERROR, transportContext);
            }
        }
    }

    /**
     * Ignores kind. Once the reward is earned, the Episode in second plays through the ActionState
     * in first; the RewardItem itself is never read.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ItemActionHelper.ActionState actionState = (ItemActionHelper.ActionState) this.first;
        Episode episode = (Episode) this.second;
        actionState.playEpisode(episode);
    }



    /**
     * ListenerSet.Event entry point, where obj is the listener being notified. Kinds 4 and 5
     * forward to static helpers and kind 8 delivers onMetadata. Kinds 7, 9 and any other value
     * only cast their payloads or do nothing, so the listener gets no call.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                com.applovin.exoplayer2.a.a_2.V((com.applovin.exoplayer2.a.b_2.a_2) this.first, (ac_2) this.second,
                        (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 5:
                com.applovin.exoplayer2.a.a_2.h0((com.applovin.exoplayer2.a.b_2.a_2) this.first,
                        (com.applovin.exoplayer2.h.m_2) this.second, (com.applovin.exoplayer2.a.b_2) obj);
                return;
            case 7:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                // ExoPlayer's shrunk AnalyticsListener.w0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                // ExoPlayer's shrunk AnalyticsListener.R() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
            case 8:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.first;
                Metadata metadata = (Metadata) this.second;
                ((AnalyticsListener) obj).onMetadata(eventTime2, metadata);
                return;
            case 9:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.first;
                PlaybackException error2 = (PlaybackException) this.second;
                // ExoPlayer's shrunk AnalyticsListener.q0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
            default:
                // ExoPlayer's shrunk AnalyticsListener.P0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                return;
        }
    }

    /**
     * Ignores kind. As an RxJava Action, it logs the record's title as a single format argument
     * and then deletes the MediaRecord through the repository's DAO.
     */
    @Override
    public void run() {
        StreamingDetailViewModel viewModel = (StreamingDetailViewModel) this.first;
        MediaRecord record = (MediaRecord) this.second;
        ApiRepository repository = viewModel.repository;
        Object[] args = {record.getTitle()};
        timber.log.Timber.i("Removing %s to database", args);
        repository.mediaDao.delete(record);
    }
}
