package app.listeners;

import android.content.Context;
import android.widget.Toast;
import app.search.AdUnitConfig;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

/**
 * AdMob full-screen callback of a rewarded ad: a search row's ({@link #host}) or the serie screen's ({@link #activity}).
 * The row or episode goes on from the reward listener; a failed show tells the user no ad played.
 */
public final class AdmobCallback extends FullScreenContentCallback {
    public final AdUnitConfig.AdUnitDefaults host;
    public final SerieDetailsActivity activity;

    public AdmobCallback(AdUnitConfig.AdUnitDefaults host) {
        this.host = host;
        this.activity = null;
    }

    public AdmobCallback(SerieDetailsActivity activity) {
        this.host = null;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Context context = activity != null ? activity : host.owner.context;
        Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
