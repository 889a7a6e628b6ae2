package home;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import media.MediaItem;
import media.MediaRecord;

/**
 * A serie's watch-history record, as the details screen observes it ({@code kind} 1: the serie's screen): a serie
 * the user played shows the resume panel with the title last played, one never played hides it.
 */
public final class SerieObserver implements Observer<MediaRecord> {
    public final int kind;
    public final Object target;
    public final MediaItem media;

    public SerieObserver(int kind, Object target, MediaItem media) {
        this.kind = kind;
        this.target = target;
        this.media = media;
    }

    @Override
    public void onChanged(MediaRecord record) {
        if (kind == 1) {
            SerieDetailsActivity activity = (SerieDetailsActivity) target;
            if (activity.binding.resumePlay == null) return;
            activity.binding.resumePlay.setVisibility(record != null ? View.VISIBLE : View.GONE);
            if (record != null && activity.binding.resumePlayTitle != null) {
                activity.binding.resumePlayTitle.setText(record.getTitle());
            }
        }
    }
}
