/*
 * Bundles many unrelated callback interfaces into one class whose instances carry a kind, a
 * receiver and an argument fixed at construction. Each callback method casts receiver and argument
 * to the types it needs and forwards them, with the callback's own input, to the receiver or to a
 * static helper. An instance is therefore usable only through the method matching how it was
 * built, and a mismatched cast throws ClassCastException. accept and invoke(Object) branch further
 * on kind, while onItemClick tests only for kind 2. The app-side paths log download-info errors,
 * reload comments or a catalog item, start a download after a reward and save media locally.
 */
package app.dispatch;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;
import app.ads.ItemAdapter;
import app.listeners.CommentsController;
import catalog.CatalogFragment;
import catalog.CatalogObserver;

import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.applovin.exoplayer2.an_2;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import app.ui.dialogs.EpisodeAdapter.EpisodeDownloadHandler;
import functions.ValueConsumer;

import io.sentry.k0_2;
import io.sentry.l0_2;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.media.Media;
import resources.DownloadResource;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiCallback
    implements ValueConsumer, OnUserEarnedRewardListener, ItemAdapter.OnItemClickListener, Action,
        com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener,
        ListenerSet.Event, DialogMaker.NegativeClickListener, io.sentry.util.c_2.a_2, k0_2.b_2 {
    public final int kind;
    /**
     * Receiver and argument are stored as Object; each takes its meaning only from the cast in
     * whichever method runs.
     */
    public final Object receiver;
    public final Object argument;

    public MultiCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                DownloadManager manager = (DownloadManager) receiver;
                UUID downloadId = (UUID) argument;
                Throwable throwable = (Throwable) value;
                String msg = "Getting info " + downloadId + " error: " + Log.getStackTraceString(throwable);
                // Kind 0 logs the error with its full stack trace through Logger.global, with no
                // format arguments, then refreshes each non-null listener so views update even
                // though fetching the info failed.
                Logger.global.error(msg, new Object[0]);
                if (manager.hasListeners()) {
                    for (DownloadsListener listener : manager.listeners) {
                        if (listener != null) {
                            listener.onDownloadsChanged();
                        }
                    }
                }
                break;
            }
            case 9: {
                // Kind 9 and every kind other than 0 just hand receiver, argument and value to
                // static helpers, cast to those helpers' parameter types.
                io.sentry.n_2.d((io.sentry.n_2) receiver, (File) argument, (io.sentry.hints.f_2) value);
                break;
            }
            default: {
                io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) receiver,
                        (io.sentry.transport.n_2) argument, (io.sentry.hints.i_2) value);
                break;
            }
        }
    }

    @Override
    public final void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        com.applovin.exoplayer2.a.a_2.M((com.applovin.exoplayer2.a.a_2) receiver, (an_2) argument,
                (com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public final void onItemClick() {
        if (kind == 2) {
            // A comment was deleted in a serie episode's comments dialog (SerieMenuListener): the episode's comments
            // load again into the dialog's rows.
            CommentsController episodes = (CommentsController) this.receiver;
            // The access token is read from commentFilter at click time; the request runs on the
            // io scheduler, and its result is delivered on the main thread to a
            // CommentsSendListener built on the same controller.
            episodes.repository.getEpisodeComments((Integer) this.argument, episodes.commentFilter.getToken().accessToken)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new app.listeners.CommentsSendListener(episodes));
            return;
        }
        // Every kind other than 2 takes this path, so the receiver must then be a CatalogFragment
        // and the argument an Integer item id.
        CatalogFragment fragment = (CatalogFragment) this.receiver;
        int itemId = (Integer) this.argument;
        // The account is looked up at click time, so the id is that of the account signed in when
        // the item is tapped.
        String accountId = fragment.accountManager.getAccount().id;
        fragment.repository.api.loadItem(itemId, accountId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new CatalogObserver(fragment));
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        EpisodeDownloadHandler handler = (EpisodeDownloadHandler) this.receiver;
        DownloadResource downloadResource = (DownloadResource) this.argument;
        // The download starts only from this reward callback, using the resource bound at
        // construction.
        handler.startDownload(downloadResource);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        UnifiedAdmobNative.a((UnifiedAdmobNative) this.receiver, (UnifiedNativeCallback) this.argument, nativeAd);
    }

    @Override
    public final Object e() throws IOException {
        io.sentry.vendor.gson.stream.a_2 jsonReader = (l0_2) this.argument;
        Number number;
        // Tries o(), then n() if o() throws anything, then p() if n() throws; an exception from
        // p() is not caught and leaves the method.
        try {
            number =  jsonReader.o();
        } catch (Exception e) {
            try {
                number = jsonReader.n();
            } catch (Exception er) {
                number = jsonReader.p();
            }
        }
        return  number;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 5: {
                com.applovin.exoplayer2.a.a_2.R((com.applovin.exoplayer2.a.b_2.a_2) receiver,
                        (com.applovin.exoplayer2.c.e_2) argument, (com.applovin.exoplayer2.a.b_2) obj);
                break;
            }
            default: {
                // ExoPlayer's shrunk AnalyticsListener.D() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
                break;
            }
        }
    }

    @Override
    public final void run() {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) receiver;
        Media media = (Media) argument;
        // No scheduler is applied here, so the save runs on whichever thread invokes this Action.
        viewModel.repository.localStore.save(media);
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.r((PEnums.TransitionName) receiver, (String) argument, (DialogMaker) dialogMaker);
    }
}
