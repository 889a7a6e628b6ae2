package app.ads;

import android.view.View;

import app.download.DownloadAdapter;
import app.handlers.OneDmClickListener;
import links.AdCallback;

/**
 * The download-options dialog's "Download with ADM": hands the row's link to the ADM download
 * manager app, or opens the app's store page when it is not installed.
 */
public final class LinkClickListener implements View.OnClickListener {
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
        OneDmClickListener.openInApp(holder.itemView.getContext(), link.getLink(), AdmClickListener.ADM_PACKAGE);
    }
}
