package actions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelnovik.ui.trailer.TrailerPreviewActivity;

import media.MediaItem;

/**
 * A details screen's action on its title, chosen by kind. Kind 3 is the trailer button: it opens the title's
 * trailer preview. Other kinds do nothing.
 */
public final class MediaActionListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;
    public final MediaItem media;

    public MediaActionListener(int kind, Activity activity, MediaItem media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            activity.startActivity(new Intent(activity, TrailerPreviewActivity.class).putExtra("movie", media));
        }
    }
}
