package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import android.widget.EditText;
import android.widget.Toast;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import app.ads.EpisodeDownloader;
import app.ads.StreamSelectionCallback;
import app.episodes.EpisodeItem;
import app.player.ExternalPlayer;
import app.quality.QualityOption;

/**
 * A player choice of an episode's links in the bottom sheet of players, by kind. Kind 6 (the episode screen's
 * QualityPickListener, the "web cast" row): the first link goes to Web Video Caster under the episode's name,
 * with the settings of the episode screen the sheet shows over, and the sheet hides. Kind 1 (the latest-episodes row's
 * StreamSelectionCallback, the "EasyPlex player" row): the first link plays in the app's player, and the sheet hides.
 * Kind 7 (the serie screen's report dialog, ClickDispatcher 12): the typed text goes to the server as a report on
 * the title the dialog shows, and the answer closes the dialog (ReportObserver).
 */
public final class ReportSubmitListener implements View.OnClickListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Dialog dialog;
    public final int kind;

    public ReportSubmitListener(Object owner, Object first, Object second, Dialog dialog, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View view) {
        if (kind == 6) {
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) dialog.getOwnerActivity();
            ArrayList<QualityOption> links = (ArrayList<QualityOption>) first;
            EpisodeItem episode = (EpisodeItem) second;
            String title = episode.getEpisodeName() != null ? episode.getEpisodeName() : episode.getName();
            String poster = episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath();
            ExternalPlayer.WEB_CASTER.open(activity, links.get(0).url, title, poster, activity.settingsManager);
            dialog.hide();
        } else if (kind == 7) {
            SerieDetailsActivity activity = (SerieDetailsActivity) owner;
            EditText message = (EditText) first;
            activity.disposables.add(activity.mediaRepository.api.addComment(activity.authManager.getUser().id,
                    (String) second, message.getText().toString()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReportObserver(activity, dialog, 1)::onChanged, error ->
                            Toast.makeText(activity, "Report could not be sent", Toast.LENGTH_SHORT).show()));
        } else if (kind == 1) {
            StreamSelectionCallback callback = (StreamSelectionCallback) owner;
            ArrayList<QualityOption> links = (ArrayList<QualityOption>) second;
            EpisodeDownloader.EpisodeDownloadHandler.playEpisode(callback.holder, (EpisodeItem) first, links.get(0).url);
            dialog.hide();
        }
    }
}
