/*
 * Closes the report dialog and shows a report-sent toast when a report response arrives. The
 * subscribe, error and completion callbacks do nothing, so on failure the dialog stays open and no
 * message appears.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.pelnovik.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import app.reports.ReportResponse;
import reactive.ItemHandler;

public final class ReportSentObserver implements ItemHandler<ReportResponse> {
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final Dialog dialog;

    public ReportSentObserver(EpisodeAdapter.EpisodeViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull ReportResponse t) {
        // The dialog is dismissed before the toast, and the toast uses the adapter's context
        // rather than the dialog's.
        dialog.dismiss();
        Toast.makeText(owner.outer.context, owner.outer.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
