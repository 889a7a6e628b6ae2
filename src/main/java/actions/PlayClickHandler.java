package actions;

import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;

import media.MediaItem;

/**
 * A series' play button: a series has no one stream (its episodes play from the season list), so
 * the button plays the series' trailer.
 */
public final class PlayClickHandler implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final int kind;

    public PlayClickHandler(SerieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaItem serie = activity.currentItem != null ? activity.currentItem : activity.serie;
        if (serie == null) return;
        activity.startActivity(new Intent(activity, TrailerPreviewActivity.class).putExtra("movie", serie));
    }
}
