package app.listeners;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.episodes.AdRequest2;
import app.episodes.StreamSource;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import app.ui.dialogs.EmbedChoiceClickListener;
import app.ui.dialogs.EpisodeAdapter;
import com.pelnovik.R;

/**
 * The qualities an episode row's link resolved to, to cast or play: one quality is taken at once, several are
 * offered in a list; the pick (EmbedChoiceClickListener) casts to a connected session at that moment, else plays
 * in the player the settings choose. No link at all gets the no-stream notice.
 */
public class CastAdapter implements Downloader.CastDialogOwner {
    /** The episode row the links are for (its adapter gives the context and settings). */
    public final EpisodeAdapter.EpisodeViewHolder controller;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final AdRequest2 request;
    /** The episode's position in its list. */
    public final int position;
    /** Where a source picked for the episode goes: the row plays it. */
    public final SourceListener listener;

    public CastAdapter(EpisodeAdapter.EpisodeViewHolder row, AdRequest2 request, int position) {
        this.controller = row;
        this.holder = row;
        this.request = request;
        this.position = position;
        this.listener = row::playSource;
    }

    @Override
    public void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        EmbedChoiceClickListener pick = new EmbedChoiceClickListener(this, request, links, position, 1);
        if (!multiple || links.size() == 1) {
            pick.onClick(null, 0);
            return;
        }
        Context context = controller.outer.context;
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = links.get(i).quality != null ? links.get(i).quality : links.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setItems(labels, pick)
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamEpisodeDialog(controller.outer.context);
    }

    /** Takes a source picked for the episode: its position, the episode, the stream and the picked quality's url. */
    public interface SourceListener {
        void onSourceSelected(int position, AdRequest2 episode, StreamSource stream, String url);
    }
}
