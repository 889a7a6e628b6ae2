/*
 * Receives the outcome of link extraction for an episode on the episode details screen and decides
 * how to play it. When the flag z is true, it lists the quality labels of the resolved options in
 * a dialog and leaves the choice to DialogClickListener4. Otherwise it shows the bottom sheet of
 * players when externalPlayerMode is 1, or streams the first option's url through startStream.
 * Extraction failures show a short toast.
 */
package app.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.ads.ActionClickListener4;
import app.ads.DialogClickListener4;
import app.episodes.EpisodeDetailsHandler;
import app.episodes.EpisodeItem;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ActionClickListener5;
import app.ui.dialogs.ReportSubmitListener;
import clicks.DialogDismissClick;
import helpers.DialogUtils;

public final class QualityPickListener implements Downloader.CastDialogOwner {
    public final EpisodeDetailsActivity activity;
    public final EpisodeItem episode;

    public QualityPickListener(EpisodeDetailsActivity episodeDetailsActivity, EpisodeItem episodeItem) {
        this.activity = episodeDetailsActivity;
        this.episode = episodeItem;
    }

    @Override // app.extractor.Downloader.CastDialogOwner
    public void onLinksResolved(final ArrayList<QualityOption> arrayList, boolean z) {
        EpisodeItem episodeItem = this.episode;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        // z selects the quality picker. A null list on that path shows a toast and stops, since
        // the label array below needs its size.
        if (z) {
            if (arrayList == null) {
                Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels are copied by index so that dialog item i matches arrayList.get(i), and the
            // click listener receives the full list.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
            // Cancelable, so dismissing the dialog without a pick starts nothing here.
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new DialogClickListener4(2, this, arrayList, episodeItem));
            builder.show();
            return;
        }
        // When z is false, the player setting decides between the bottom sheet and direct
        // streaming.
        if (episodeDetailsActivity.settingsManager.getSettings().getExternalPlayerMode() == 1) {
            Dialog dialog = new Dialog(episodeDetailsActivity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
            DialogUtils.copyAttributes(dialog, layoutParams);
            // The sheet fills the window from the bottom.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            // This sheet wires four rows, including webCast. Each row's listener receives the full
            // option list, the episode and the dialog.
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            EpisodeItem episodeItem2 = this.episode;
            // The vlc row's listener wraps a new EpisodeDetailsHandler around the activity rather
            // than taking this listener.
            linearLayout.setOnClickListener(new ActionClickListener5(new EpisodeDetailsHandler(episodeDetailsActivity), arrayList, episodeItem2, dialog, 7));
            linearLayout2.setOnClickListener(new ActionClickListener3(this, arrayList, episodeItem2, dialog, 5));
            linearLayout4.setOnClickListener(new ReportSubmitListener(this, arrayList, episodeItem2, dialog, 6));
            linearLayout3.setOnClickListener(new ActionClickListener4(this, episodeItem2, arrayList, dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClick(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // Direct play takes the first option, so a list of two qualities streams
        // arrayList.get(0).url. An empty list throws IndexOutOfBoundsException here.
        this.activity.startStream(episodeItem, arrayList.get(0).url);
    }

    @Override // app.extractor.Downloader.CastDialogOwner
    public void onError() {
        Toast.makeText(this.activity, "خطأ", Toast.LENGTH_SHORT).show();
    }
}
