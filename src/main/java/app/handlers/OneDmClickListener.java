package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The download-options dialog's "Download with 1DM": hands the link to the 1DM download manager app, or opens the
 * app's store page when it is not installed, and closes the dialog.
 */
public final class OneDmClickListener implements View.OnClickListener {
    /** The 1DM app's package. */
    public static final String ONE_DM_PACKAGE = "idm.internet.download.manager";

    /** The row of the link (a DownloadAdapter row). */
    public final RecyclerView.ViewHolder holder;
    public final String link;
    public final Dialog dialog;
    public final int kind;

    public OneDmClickListener(RecyclerView.ViewHolder holder, String link, Dialog dialog, int kind) {
        this.holder = holder;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        openInApp(holder.itemView.getContext(), link, ONE_DM_PACKAGE);
        dialog.dismiss();
    }

    /** Hands {@code link} to the download manager app {@code appPackage}, else opens that app's store page. */
    public static void openInApp(Context context, String link, String appPackage) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(appPackage));
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
            } catch (ActivityNotFoundException noStore) {
                // Neither the app nor a store: nothing opens.
            }
        }
    }
}
