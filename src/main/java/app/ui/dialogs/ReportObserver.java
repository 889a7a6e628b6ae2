/*
 * Reacts to a report submission result by closing the report dialog and confirming with a toast. A
 * null result leaves the dialog open and shows nothing.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;

import app.reports.ReportResponse;
import app.ui.ImageUtils;

public final class ReportObserver implements Observer {
    public final int action;
    public final AppCompatActivity activity;
    public final Dialog dialog;

    public ReportObserver(AppCompatActivity activity, Dialog dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onChanged(Object o) {
        // Action 0 requires the activity to be an AnimeDetailsActivity and uses a fixed English
        // message; any other action works with any activity and uses the localized report_sent
        // string.
        switch (action) {
            case 0: {
                ReportResponse map = (ReportResponse) o;
                if (map != null) {
                    this.dialog.dismiss();
                    Toast.makeText((AnimeDetailsActivity) activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                ReportResponse map2 = (ReportResponse) o;
                if (map2 != null) {
                    this.dialog.dismiss();
                    ImageUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.report_sent));
                }
                return;
            }
        }
    }
}
