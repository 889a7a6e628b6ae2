/*
 * Handles external-player and media-open buttons, dispatching on the kind code with untyped host,
 * item and extra fields cast per kind. Kinds 0 and 1 run the same steps: they open the url field
 * in one fixed video app package with title, poster and a User-Agent header, and open that
 * package's store page if it is not installed. Every other kind opens the URL through
 * ImageUtils.openMedia with an AdCallback. Unlike the other dialog listeners, the launched URI
 * comes from the url field, not from the request's link.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.m1_2;
import androidx.appcompat.widget.n1_2;

import com.google.firebase.components.i_2;

import links.AdCallback;
import app.model.DownloadRequest;
import media.MediaItem;
import app.search.AdUnitConfig;
import app.ui.ImageUtils;

/**
 * The url field is a String and is never cast; the other three fields change type with kind.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    /**
     * 0 and 1 launch the external app; any other value runs the openMedia branch.
     */
    public final int kind;
    public final Object host;
    public final String url;
    public final Object item;
    public final Object extra;
    public final Dialog dialog;

    public ExternalPlayerClickListener(Object host, String url, Object item, Object extra, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
        this.item = item;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        String url = this.url;
        Object extra = this.extra;
        Object item = this.item;
        Object host = this.host;
        switch (kind) {
            case 0:
                DialogPresenter presenter = (DialogPresenter) host;
                DownloadRequest item2 = (DownloadRequest) item;
                Context context = (Context) extra;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Uses the constructor's url, so the launched link can differ from the
                // DownloadRequest's own link.
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", item2.getTitle());
                Bundle headers = m1_2.d(intent, "poster", item2.getPoster());
                // The User-Agent comes from the presenter's owner chain and is sent under both the
                // platform headers key and the plain "headers" key.
                n1_2.n(presenter.owner.parent.userAgent, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    Intent gotoPlayStore = new Intent("android.intent.action.VIEW");
                    i_2.k("market://details?id=com.instantbits.cast.webvideo", gotoPlayStore, context, gotoPlayStore);
                }
                // Sits after the try/catch, so the dialog is hidden whether the app launched or
                // the store fallback ran.
                dialog.hide();
                return;
            // Performs the same steps as kind 0: same package, extras and fallback.
            case 1:
                DialogPresenter presenter2 = (DialogPresenter) host;
                DownloadRequest item3 = (DownloadRequest) item;
                Context context2 = (Context) extra;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setDataAndType(Uri.parse(url), "video/*");
                intent2.setPackage("com.instantbits.cast.webvideo");
                intent2.putExtra("title", item3.getTitle());
                Bundle headers2 = m1_2.d(intent2, "poster", item3.getPoster());
                n1_2.n(presenter2.owner.parent.userAgent, headers2, "User-Agent");
                intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", headers2);
                intent2.putExtra("headers", headers2);
                intent2.putExtra("secure_uri", true);
                try {
                    context2.startActivity(intent2);
                } catch (ActivityNotFoundException ignored) {
                    Intent gotoPlayStore2 = new Intent("android.intent.action.VIEW");
                    i_2.k("market://details?id=com.instantbits.cast.webvideo", gotoPlayStore2, context2, gotoPlayStore2);
                }
                // Hidden in both outcomes, as in kind 0.
                dialog.hide();
                return;
            default:
                // Any kind other than 0 or 1 arrives here; the extra must be an AdCallback and the
                // host an AdUnitDefaults.
                AdUnitConfig.AdUnitDefaults adUnitDefaults = (AdUnitConfig.AdUnitDefaults) host;
                AdCallback adCallback = (AdCallback) extra;
                // Opens the URL with the untyped item and ad callback, using context from the
                // host's parent, then hides the dialog.
                ImageUtils.openMedia(adUnitDefaults.parent.context, url, item, adCallback);
                dialog.hide();
                return;
        }
    }
}
