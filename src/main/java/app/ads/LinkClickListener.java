package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.download.DownloadAdapter;
import links.AdCallback;

/**
 * The download-options dialog's "Download with ADM": hands the row's link to the ADM download
 * manager app, or opens the app's store page when it is not installed.
 */
public final class LinkClickListener implements View.OnClickListener {
    /** The ADM app's package. */
    public static final String ADM_PACKAGE = "com.dv.adm";

    public final int kind;
    public final DownloadAdapter.DownloadViewHolder holder;
    public final AdCallback link;

    public LinkClickListener(int kind, DownloadAdapter.DownloadViewHolder holder, AdCallback link) {
        this.kind = kind;
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        Context context = holder.itemView.getContext();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getLink())).setPackage(ADM_PACKAGE));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ADM_PACKAGE)));
            } catch (ActivityNotFoundException noStore) {
                // Neither the app nor a store: nothing opens.
            }
        }
    }
}
