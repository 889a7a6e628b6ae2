/*
 * Runs one of four click actions chosen by caseId, using a bound owner, a payload and the dialog
 * the click came from. Two cases start a download from the first source of an episode request. One
 * starts casting a given URL for the current streaming details. One chooses a payment provider
 * from the payload's method and fetches from the matching API endpoint. Each case closes the
 * dialog before the click handler returns, without waiting for any network result.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.streaming.StreamingetailsActivity;

import app.ui.ImageUtils;
import app.ui.home.SubscriptionStateObserver;
import app.ui.home.SubscriptionEndedSubscriber;
import app.ui.home.SubscriptionEndedCallback;
import app.ui.home.SubscriptionEndObserver;
import app.cast.CastAdapter;

import accounts.ListResponse;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;

public final class PaymentOptionClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object payload;
    // Selects which of the bound actions this listener performs.
    public final int caseId;
    public final Dialog dialog;

    public PaymentOptionClickListener(Object owner, Object payload, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        int opt = caseId;
        Dialog dia = dialog;
        Object obj2 = payload;
        Object obj = owner;

        switch (opt){
            case 0:
                EpisodeAdapter.EpisodeViewHolder whotAdapter22 = (EpisodeAdapter.EpisodeViewHolder) obj;
                final AdRequest2 mediaItem = (AdRequest2) obj2;
                // An empty source list throws here, before hide, and leaves the dialog shown.
                ImageUtils.startEpisodeDownload(whotAdapter22.outer.context, ((StreamSource) mediaItem.getSources().get(0)).getLink(), mediaItem, whotAdapter22.outer.appSettings);
               dia.hide();
                break;
            case 1:
                SubscriptionStateObserver who = (SubscriptionStateObserver) obj;

                ListResponse whot = (ListResponse) obj2;
                // Only the exact strings "paypal" and "stripe" choose their own branch. A null,
                // empty or any other method falls to the last branch, which also calls fetchPaypal
                // but with a different subscriber.
                if (whot.getMethod() != null && !whot.getMethod().isEmpty() && whot.getMethod().equals("paypal")) {
                    // Requests run on the io scheduler and deliver on the Android main thread, so
                    // the subscriber can update the UI.
                    who.fragment.repository.apiService.fetchPaypal().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedSubscriber(who));
                } else if (whot.getMethod() != null && !whot.getMethod().isEmpty() && whot.getMethod().equals("stripe")) {
                    who.fragment.repository.apiService.fetchStripe().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedCallback(who));
                } else {
                    who.fragment.repository.apiService.fetchPaypal().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndObserver(who));
                }

                // dismiss runs as soon as the request is subscribed, not when it completes.
                dia.dismiss();
                break;
            case 2:
                 CastAdapter.CastController castController = (CastAdapter.CastController) obj;
                final AdRequest2 downloadItem = (AdRequest2) obj2;
                ImageUtils.startDownload(castController.outer.context, ((StreamSource) downloadItem.getSources().get(0)).getLink(), downloadItem, castController.outer.appSettings);
                dia.hide();
                break;
            default:
                 StreamingetailsActivity serieDetailsActivity = (StreamingetailsActivity) obj;
                String asap = (String) obj2;
                // Casts the payload string as the stream URL, using the activity's current media
                // details and user session.
                ImageUtils.startCast(serieDetailsActivity, serieDetailsActivity.mediaDetails, serieDetailsActivity.userSession, asap);
                dia.hide();
                break;
        }

    }

}
