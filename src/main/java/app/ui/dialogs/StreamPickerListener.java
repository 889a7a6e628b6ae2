/*
 * Responds to a choice in a stream list, where which is the chosen index. Type 0 takes the video
 * at that index from the first episode in the response. Embedded videos are first resolved through
 * a Downloader. Other videos either open a bottom dialog of external players or start playback
 * directly, depending on the external player mode. Type 1 picks from a list of quality options
 * with no embed check, and its player dialog adds a web cast option. Both paths read the player
 * mode from settings at click time.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.StreamResolvedCallback;

import java.util.ArrayList;

import app.ads.DialogClickListener2;
import models.Episode;
import media.MediaItem;
import app.playback.FallbackStreamCallback;
import app.playback.PlaybackAdapter;
import app.players.EasyplexPlayerListener;
import app.quality.QualityOption;
import app.extractor.Downloader;
import responses.CommentsResponse;
import app.streams.StreamEpisode;
import app.episodes.StreamSource;
import helpers.DialogUtils;

// Handles the choice of a stream source; type 0 comes from the anime details screen, type 1 from the quality list.
public final class StreamPickerListener implements DialogInterface.OnClickListener {
	/**
	 * Set only by the constructors, to 0 or 1; it decides how owner and payload are cast back.
	 */
	public final int type;
    public final Episode season;
	/**
	 * Holds a MediaItem for type 0 and an ArrayList of QualityOption for type 1.
	 */
	public final Object payload;
	public final CommentsResponse sources;
    public final Object owner;

    @Override public void onClick(DialogInterface dialogInterface, int which) {
        
		switch (this.type) {
			case 0: 
				final AnimeDetailsActivity.EpisodeStreamsCallback streamsCallback = (AnimeDetailsActivity.EpisodeStreamsCallback) this.owner;
				final Episode episode = this.season;
				final MediaItem mediaItem = (MediaItem) this.payload;
				
				final CommentsResponse sourcesResponse = this.sources;
				
				// Only the first episode of the response is used; which must be a valid index into
				// its videos, or get throws.
				if (((StreamSource) ((StreamEpisode) sourcesResponse.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
					Downloader downloader = new Downloader(streamsCallback.activity);
					// The callback is attached before resolve is called and carries the episode,
					// the item, the response and the screen callback.
					downloader.callback = new StreamResolvedCallback(episode, mediaItem, sourcesResponse, streamsCallback);
					downloader.resolve(((StreamSource) ((StreamEpisode) sourcesResponse.getEpisodes().get(0)).getVideos().get(which)).getLink());
				} else {
					AnimeDetailsActivity animeDetailsActivity = streamsCallback.activity;
					
					int playerMode = animeDetailsActivity.settingsManager.getSettings().getExternalPlayerMode();
					// External player mode 1 asks which player to use. Any other value plays
					// the picked source at once.
					if (playerMode == 1) {
						Dialog bottomDialog = new Dialog(animeDetailsActivity);
						bottomDialog.requestWindowFeature(1);
						bottomDialog.setContentView(R.layout.dialog_bottom_stream);
						bottomDialog.setCancelable(false);
						WindowManager.LayoutParams s = android.support.v4.media.b_2.e(0, bottomDialog.getWindow());
						
						DialogUtils.applyLayoutParams(bottomDialog, s);
						
						s.gravity = Gravity.BOTTOM;
						s.width = WindowManager.LayoutParams.MATCH_PARENT;
						s.height = WindowManager.LayoutParams.MATCH_PARENT;
						LinearLayout vlc = (LinearLayout) bottomDialog.findViewById(R.id.vlc);
						LinearLayout mxPlayer = (LinearLayout) bottomDialog.findViewById(R.id.mxPlayer);
						LinearLayout easyPlex = (LinearLayout) bottomDialog.findViewById(R.id.easyplexPlayer);
						// Each player option gets the chosen index and the dialog along with the
						// response.
						vlc.setOnClickListener(new DialogActionListener(streamsCallback, sourcesResponse, which, bottomDialog, 0));
						mxPlayer.setOnClickListener(new PlayerLaunchListener(which, 0, streamsCallback, sourcesResponse, bottomDialog));
						easyPlex.setOnClickListener(new ExternalPlayerListener(streamsCallback, episode, sourcesResponse, mediaItem, bottomDialog, 0));
						
						bottomDialog.show();
						bottomDialog.getWindow().setAttributes(s);
						
						View closeButton = bottomDialog.findViewById(R.id.bt_close);
						closeButton.setOnClickListener(new DismissDialogClickListener2(bottomDialog, 1));

						bottomDialog.show();
						bottomDialog.getWindow().setAttributes(s);
						
						
					} else {
						// Plays the chosen video's link directly, with the episode, the response
						// and the item.
						AnimeDetailsActivity.startPlayer(animeDetailsActivity, ((StreamSource) ((StreamEpisode) sourcesResponse.getEpisodes().get(0)).getVideos().get(which)).getLink(), episode, sourcesResponse, mediaItem);
						
						
					}
				}
				break;
			// Any type other than 0 lands here, though the constructors only ever set 0 or 1.
			default: 
				FallbackStreamCallback fallbackStreamCallback = (FallbackStreamCallback) this.owner;
				ArrayList qualityOptions = (ArrayList) this.payload;
				CommentsResponse parsedSources = this.sources;
				Episode episode2 = this.season;
				// The player mode is reached through three parent links from the fallback
				// callback.
				int playerMode2 = fallbackStreamCallback.parent.parent.parent.settingsManager.getSettings().getExternalPlayerMode();
				PlaybackAdapter.ItemActionHelper helper = fallbackStreamCallback.parent.parent;
				if (playerMode2 == 1) {
				    Dialog bottomDialog3 = new Dialog(helper.parent.context);
				    WindowManager.LayoutParams s3 = android.support.v4.media.b_2.e(0,
				            android.support.v4.media.session.f_2.b(bottomDialog3, 1, R.layout.dialog_bottom_stream, false));
				
				
				    DialogUtils.applyLayoutParams(bottomDialog3, s3);
				
				    s3.gravity = Gravity.BOTTOM;
				    s3.width = WindowManager.LayoutParams.MATCH_PARENT;
				    s3.height = WindowManager.LayoutParams.MATCH_PARENT;
				    LinearLayout vlc3 = (LinearLayout) bottomDialog3.findViewById(R.id.vlc);
				    LinearLayout mxPlayer3 = (LinearLayout) bottomDialog3.findViewById(R.id.mxPlayer);
				    LinearLayout easyPlex3 = (LinearLayout) bottomDialog3.findViewById(R.id.easyplexPlayer);
				    // Only this dialog wires a web cast option.
				    LinearLayout webCast3 = (LinearLayout) bottomDialog3.findViewById(R.id.webCast);
				    vlc3.setOnClickListener(new ActionClickListener4(fallbackStreamCallback, qualityOptions, which, parsedSources, bottomDialog3, 15));
				    mxPlayer3.setOnClickListener(new DialogClickListener2(fallbackStreamCallback, qualityOptions, which, parsedSources, bottomDialog3, 13));
				    webCast3.setOnClickListener(new DialogActionClickListener(fallbackStreamCallback, qualityOptions, which, parsedSources, bottomDialog3, 12));
				    easyPlex3.setOnClickListener(new EasyplexPlayerListener(fallbackStreamCallback, parsedSources, episode2, qualityOptions, which, bottomDialog3));
				
				    bottomDialog3.show();
				    bottomDialog3.getWindow().setAttributes(s3);
				
				    View closeButton3 = bottomDialog3.findViewById(R.id.bt_close);
				    closeButton3.setOnClickListener(new DismissDialogClickListener4(bottomDialog3, 19));
				
				    bottomDialog3.show();
				    bottomDialog3.getWindow().setAttributes(s3);
				} else {
				    // Without the player dialog, playback starts at once from the chosen quality
				    // option's url, with 0 passed as the fourth argument.
				    PlaybackAdapter.ItemActionHelper.startPlayback(helper, parsedSources, episode2, 0, ((QualityOption) qualityOptions.get(which)).url);
		
				}
		}
		
		
	
	}
	
	/**
	 * Sets type 0 and keeps the media item as payload so the type 0 path can cast it back.
	 */
	public StreamPickerListener(final Episode episode, final MediaItem mediaItem, final CommentsResponse sourcesResponse, final AnimeDetailsActivity.EpisodeStreamsCallback streamsCallback) {
		type = 0;
		owner = streamsCallback;
		sources = sourcesResponse;
		season = episode;
		payload = mediaItem;
	}
	
	/**
	 * Sets type 1; the list must hold QualityOption entries, since the default path casts the
	 * entry at which.
	 */
	public StreamPickerListener(FallbackStreamCallback pre, ArrayList list, CommentsResponse res, Episode episode) {
		type = 1;
		owner = pre;
		payload = list;
		sources = res;
		season = episode;
	}
	
}
