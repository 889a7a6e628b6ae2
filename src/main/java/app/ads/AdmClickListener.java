package app.ads;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.handlers.OneDmClickListener;

/**
 * The download-options dialog's "Download with ADM": hands the link to the ADM download manager app, or opens the
 * app's store page when it is not installed, and closes the dialog (as {@link app.handlers.OneDmClickListener}).
 */
public final class AdmClickListener implements View.OnClickListener {
    /** The ADM app's package. */
    public static final String ADM_PACKAGE = "com.dv.adm";

    /** The row of the link (a DownloadAdapter row). */
    public final RecyclerView.ViewHolder holder;
    public final String link;
    public final Dialog dialog;
    public final int kind;

    public AdmClickListener(RecyclerView.ViewHolder holder, String link, Dialog dialog, int kind) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        OneDmClickListener.openInApp(holder.itemView.getContext(), link, ADM_PACKAGE);
        dialog.dismiss();
    }
}
