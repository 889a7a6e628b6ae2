/*
 * Handles a tap on an episode's stream entry. It checks the stream status and either warns that
 * the stream is unavailable or binds the episode at the given position through the owning view
 * holder.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;

import app.episodes.AdRequest2;

public final class StreamClickListener implements View.OnClickListener {

 public final AdRequest2 stream;
 public final EpisodeAdapter.EpisodeViewHolder owner;
 public final int position;

 public StreamClickListener(EpisodeAdapter.EpisodeViewHolder owner, AdRequest2 stream, int position) {
  this.owner = owner;
  this.stream = stream;
  this.position = position;
 }
 @Override public final void onClick(View view) {
    // Only status 1 counts as available. A status of 0 or any other value shows the toast and
    // leaves the episode unbound.
    if (stream.getStatus() != 1) {
     Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }else {
     owner.bindEpisode(stream, position);
    }
 }
}
