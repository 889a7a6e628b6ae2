package app.ads;

import android.view.View;
import android.widget.Toast;

import media.MediaItem;

/**
 * Long-press toast of the title. Concatenating with "" turns a null title into "null" instead of
 * throwing.
 */
public final class TitleLongClickListener implements View.OnLongClickListener {
  public final MediaItem media;
  public final TopTenAdapter.TopTenViewHolder host;

  public TitleLongClickListener(TopTenAdapter.TopTenViewHolder host, MediaItem media) {
    this.host = host;
    this.media = media;
  }

  public boolean onLongClick(View v) {
    Toast.makeText(this.host.outer.context, "" + media.getTitle(), Toast.LENGTH_SHORT).show();
    // Returning true consumes the long press, so the view does not deliver a click when the press
    // ends.
    return true;
  }
}
