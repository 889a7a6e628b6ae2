/*
 * Routes callbacks from several libraries through one object that carries two captured values.
 * Each interface method casts target and extra to the types its callback needs and forwards them,
 * with the callback's own argument, to a single handler. Only invoke and accept read kind, where
 * it chooses among variants. If kind, target and extra are not paired to match the method that
 * fires, the cast fails with ClassCastException at callback time.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.handlers.DownloadItem;
import app.handlers.DownloadMenu;

import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.applovin.exoplayer2.ak_2;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

import io.sentry.e1_2;

import java.io.File;
import java.util.Map;

import media.MediaItem;
import tasks.Task;

/**
 * Shared callback object: {@code kind} picks which captured call a callback
 * with several variants runs, {@code target} and {@code extra} are its captured values.
 */
public final class CallbackDispatcher implements
        PopupMenu.OnMenuItemClickListener, Task, com.applovin.exoplayer2.l.p_2.a_2,
        AudienceNetworkAds.InitListener,
        PlatformServiceClient.CompletedListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        io.sentry.util.c_2.a_2 {

    /**
     * Selects the variant in invoke (3, 4 or anything else) and in accept (9, 10 or anything
     * else); the other methods ignore it.
     */
    public final int kind;
    /**
     * First captured value; its type is fixed by the method that ends up running.
     */
    public final Object target;
    public final Object extra;

    public CallbackDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    // SynchronizationGuard.CriticalSection: records every dropped event count as an invalid payload
    @Override
    public final Object execute() {
        // Both captured values are cast up front. A null map throws NullPointerException at the
        // loop, and a null count inside it throws at intValue.
        Uploader uploader = (Uploader) target;
        @SuppressWarnings("unchecked")
        Map<String, Integer> inv = (Map<String, Integer>) extra;
        for (Map.Entry<String, Integer> entry : inv.entrySet()) {
            // The int count is widened to long, so 5 becomes 5L, and each entry is reported once
            // with the same reason.
            long count = entry.getValue().intValue();
            LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            String logSource = entry.getKey();
            uploader.i.e(count, reason, logSource);
        }
        // The critical section yields no value, so null is returned.
        return null;
    }

    // ListenerSet.Event
    @Override
    public final void invoke(Object listener) {
        // Kinds 3 and 4 forward the captured pair plus the listener to static handlers. Every
        // other kind treats the pair as an event time and audio attributes.
        switch (kind) {
            case 3 -> com.applovin.exoplayer2.a.a_2
                    .g0((com.applovin.exoplayer2.a.b_2.a_2) target,
                            (ak_2) extra,
                            (com.applovin.exoplayer2.a.b_2) listener);
            case 4 -> com.applovin.exoplayer2.a.a_2
                    .s((com.applovin.exoplayer2.a.b_2.a_2) target,
                            (com.applovin.exoplayer2.c.e_2) extra,
                            (com.applovin.exoplayer2.a.b_2) listener);
            default -> {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
                AudioAttributes audioAttributes = (AudioAttributes) extra;
                ((AnalyticsListener) listener).onAudioAttributesChanged(eventTime, audioAttributes);
            }
        }
    }

    // Passes the clicked item's id to the menu listener, if one is set
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DownloadMenu.OnItemClickListener listener = (DownloadMenu.OnItemClickListener) target;
        DownloadItem downloadItem = (DownloadItem) extra;
        // With no listener the click is still reported as handled, since true is returned either
        // way.
        if (listener != null) {
            listener.onItemClick(item.getItemId(), downloadItem);
        }
        return true;
    }

    // io.sentry.util.c_2.a_2
    @Override
    public final void accept(Object arg1) {
        // Kinds 9 and 10 pass a captured File plus the hint argument. Any other kind treats extra
        // as a transport value and the argument as a different hint type.
        switch (kind) {
            case 9 -> io.sentry.n_2.d((io.sentry.n_2) target,
                    (File) extra,
                    (io.sentry.hints.f_2) arg1);
            case 10 -> e1_2.d((e1_2) target,
                    (File) extra,
                    (io.sentry.hints.f_2) arg1);
            default -> io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) target,
                    (io.sentry.transport.n_2) extra,
                    (io.sentry.hints.i_2) arg1);
        }
    }

    // PlatformServiceClient.CompletedListener
    @Override
    public final void completed(Bundle results) {
        // Forwards the service results together with the captured handler and login request.
        GetTokenLoginMethodHandler.a(
                (GetTokenLoginMethodHandler) target,
                (LoginClient.Request) extra,
                results);
    }

    // AudienceNetworkAds.InitListener
    @Override
    public final void onInitialized(AudienceNetworkAds.InitResult result) {
        com.appodeal.ads.adapters.meta.a_2.a(
                (com.appodeal.ads.adapters.meta.a_2) target,
                (Context) extra,
                result);
    }

    // Task: hands the media item to the view model's repository
    @Override
    public final void run() {
        MovieDetailViewModel _this = (MovieDetailViewModel) target;
        MediaItem media = (MediaItem) extra;
        // save is called directly with no null check, so a null target or repository fails here.
        _this.repository.save(media);
    }

}
