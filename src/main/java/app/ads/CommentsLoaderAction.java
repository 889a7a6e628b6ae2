package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.extractor.Downloader;
import app.quality.QualityOption;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import com.pelnovik.R;
import media.MediaItem;

/**
 * Waits on the extraction of a title row's link: one quality plays at once, several are offered in a list and the
 * picked one plays; no link gets the no-stream notice. The row is its {@code owner}.
 */
public final class CommentsLoaderAction implements Downloader.QualitiesListener {
    public final CommentsAdapter.CommentsLoader owner;
    public final MediaItem item;

    public CommentsLoaderAction(CommentsAdapter.CommentsLoader owner, MediaItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiple) {
        if (links == null || links.isEmpty()) {
            onError();
            return;
        }
        Context context = owner.adapter.context;
        if (!multiple || links.size() == 1) {
            ImageUtils.launchPlayer(context, links.get(0).url, item, owner.adapter.session);
            return;
        }
        CharSequence[] labels = new CharSequence[links.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = links.get(i).quality != null ? links.get(i).quality : links.get(i).label;
        }
        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setItems(labels, (dialog, which) ->
                        ImageUtils.launchPlayer(context, links.get(which).url, item, owner.adapter.session))
                .show();
    }

    @Override
    public void onError() {
        DialogHelper.showNoStreamDialog(owner.adapter.context);
    }
}
