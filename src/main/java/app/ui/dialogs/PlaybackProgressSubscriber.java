/*
 * Receives progress events from an RxJava stream and shows or hides an episode row's progress bar
 * and time label. Each event is checked for an episode id and a position, then for a match with
 * this episode's id and with this device's id. Only a full match shows the bar; every other event
 * hides both views. Subscription, errors and completion are ignored.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.view.View;

import app.progress.ProgressEvent;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.streams.StreamEpisode;
import app.ui.ImageUtils;

import org.jetbrains.annotations.NotNull;

// Shows the saved watch progress of an episode when it belongs to this episode and this device.
public final class PlaybackProgressSubscriber implements Observer {
    /**
     * The row whose binding is updated, and the episode whose id each event is compared against.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final StreamEpisode source;
    @Override public void onSubscribe(@NotNull Disposable d2) {}

    @SuppressLint("ClickableViewAccessibility")
    @Override public void onError(@NotNull Throwable e2) {}

    @Override public void onComplete() {
        }

    @SuppressLint({"TimberArgCount", "SetTextI18n"}) @Override public void onNext(@NotNull Object t) {
		
                        
                            ProgressEvent progressEvent = (ProgressEvent) t;
                            
                            // The id check is textual: the episode's id is turned into a string
                            // before equals.
                            if (progressEvent.getEpisodeId() != null) {
                                if (progressEvent.getPosition() != null) {
                                    if (progressEvent.getEpisodeId().equals(String.valueOf(source.getId())) && ImageUtils.getDeviceId(holder.adapter.context).equals(progressEvent.getDeviceId())) {
                                        // Example: position 300 and duration 1200 give 300 * 100.0
                                        // / 1200 = 25.0, so the bar shows 25; the int cast
                                        // truncates, so 400 of 1200 shows 33.
                                        double resumePlayback = progressEvent.getPosition().intValue() * 100.0 / progressEvent.getDuration().intValue();
                                        
									
                                        holder.binding.progressBar.setVisibility(View.VISIBLE);
                                        holder.binding.progressText.setVisibility(View.VISIBLE);
                                        holder.binding.progressBar.setProgress((int) resumePlayback);
                                        holder.binding.progressText.setText(ImageUtils.formatTime(android.support.v4.media.a_2.b(progressEvent, progressEvent.getDuration().intValue()), true));
                                     
									} else {
                                        holder.binding.progressBar.setProgress(0);
                                        holder.binding.progressBar.setVisibility(View.GONE);
                                        holder.binding.progressText.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.binding.progressBar.setProgress(0);
                                    holder.binding.progressBar.setVisibility(View.GONE);
                                    holder.binding.progressText.setVisibility(View.GONE);
                                }
                            } else {
                                // A missing episode id, a missing position and a mismatch all end
                                // the same way: the bar is set to 0 and both views are gone.
                                holder.binding.progressBar.setProgress(0);
                                holder.binding.progressBar.setVisibility(View.GONE);
                                holder.binding.progressText.setVisibility(View.GONE);
                            }
		
	}
	
	public PlaybackProgressSubscriber(EpisodeAdapter.EpisodeViewHolder holder, StreamEpisode source) {
		this.holder = holder;
		this.source = source;
	}
}
