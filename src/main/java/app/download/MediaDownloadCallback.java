package app.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelnovik.R;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.listeners2.AddDownloadDialog;
import app.listeners2.DownloadParams;
import app.quality.QualityOption;
import links.AdCallback;
import media.MediaItem;
import settings.DownloadSettings;

/**
 * Takes a title's extracted download link to the add-download dialog: several qualities are offered to pick from
 * first. The dialog's params are filled as DownloadAdapter fills them: the link's user agent and cookie, the title
 * (its letters, digits, '_' and '-' as the file name), the download folder and the stored option defaults.
 */
public final class MediaDownloadCallback implements Downloader.CastDialogOwner {
    public final FragmentActivity activity;
    public final MediaItem media;
    public final AdCallback link;

    public MediaDownloadCallback(FragmentActivity activity, MediaItem media, AdCallback link) {
        this.activity = activity;
        this.media = media;
        this.link = link;
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.download_link_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
        if (!multiple) {
            showDialog(links.get(0).url);
            return;
        }
        CharSequence[] qualities = new CharSequence[links.size()];
        for (int i = 0; i < links.size(); i++) {
            qualities[i] = links.get(i).quality;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.select_qualities)
                .setItems(qualities, (dialog, which) -> showDialog(links.get(which).url))
                .show();
    }

    private void showDialog(String url) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        AddDownloadDialog.newInstance(params(activity, url)).show(fm, "add_download_dialog");
    }

    private DownloadParams params(Context context, String url) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        DownloadParams params = new DownloadParams();
        params.url = url;
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            params.userAgent = link.getUserAgent();
        }
        if (link.getCookie() != null && !link.getCookie().isEmpty()) {
            params.cookie = link.getCookie();
        }
        params.mediaId = media.getId();
        params.title = media.getTitle();
        params.fileName = media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "") + extension(url);
        params.posterPath = media.getPosterPath();
        params.dirPath = Uri.parse(new DownloadSettings(context).getDownloadDir());
        params.retry = prefs.getBoolean(context.getString(R.string.add_download_retry_flag), true);
        params.replaceFile = prefs.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
        params.unmeteredConnectionsOnly = prefs.getBoolean(
                context.getString(R.string.add_download_unmetered_only_flag), false);
        params.numPieces = prefs.getInt(context.getString(R.string.add_download_num_pieces), 1);
        return params;
    }

    /** The link's file extension (".mp4"), or none. */
    private static String extension(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot > 0 && name.length() - dot <= 5 ? name.substring(dot) : "";
    }
}
