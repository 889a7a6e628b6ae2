/*
 * Starts a download in the quality picked from the dialog's list, using the chosen option's url
 * when it has one and its link otherwise, then passing it with item to
 * callback.holder.startDownload.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.download.QualityPromptCallback;
import app.quality.QualityOption;
import links.AdCallback;

/** The quality list of a download's extracted link: the picked quality starts downloading at once. */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final QualityPromptCallback callback;
    public final AdCallback item;
    public final ArrayList<QualityOption> links;

    public QualityPickListener(int kind, QualityPromptCallback callback, AdCallback item, ArrayList<QualityOption> links) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
        this.links = links;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index, so links must be in the same order as the dialog's
        // rows.
        QualityOption option = links.get(which);
        // An option whose url is null downloads its link instead.
        callback.holder.startDownload(item, option.url != null ? option.url : option.link);
    }
}
