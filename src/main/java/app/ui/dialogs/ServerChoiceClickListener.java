/*
 * Starts streaming the quality option picked in a server dialog, for either an anime or a series.
 * The kind code chooses the screen: 0 routes to AnimeDetailsActivity and any other value to
 * SerieDetailsActivity. The source callback is cast to the matching quality callback type to reach
 * its parent's val$e value, and after streaming starts the dialog is hidden rather than dismissed.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeQualityCallback;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieQualityCallback;
import app.extractor.Downloader;
import app.quality.QualityOption;
import models.Episode;
import media.MediaItem;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class ServerChoiceClickListener implements View.OnClickListener {

 public final Dialog dialog;
 public final MediaItem episodeData;
 public final CommentsResponse mediaData;
 public final Episode streamInfo;
 public final int index;
 public final ArrayList list;
 public final Downloader.CastDialogOwner source;
 /**
  * 0 means anime. Every other value is treated as a series, so source must then be a
  * SerieQualityCallback.
  */
 public final int kind;

 public ServerChoiceClickListener(Downloader.CastDialogOwner source, ArrayList list, int index, Episode streamInfo, CommentsResponse mediaData, MediaItem episodeData, Dialog dialog, int kind) {
  this.kind = kind;
  this.source = source;
  this.list = list;
  this.index = index;
  this.streamInfo = streamInfo;
  this.mediaData = mediaData;
  this.episodeData = episodeData;
  this.dialog = dialog;
 }
 @Override public final void onClick(View view) {
  switch (kind) {

   case 0:
    // The URL comes from the QualityOption at index in list, so list must hold QualityOption
    // objects and have an element at that index.
    AnimeDetailsActivity.startStreaming(((AnimeQualityCallback) source).parent.val$e, ((QualityOption) list.get(index)).url, streamInfo, mediaData, episodeData);
    dialog.hide();
    return;
   default:
    SerieDetailsActivity.startStreaming(((SerieQualityCallback) source).parent.val$e, ((QualityOption) list.get(index)).url, streamInfo, mediaData, episodeData);
    dialog.hide();
    return;
  }
 }
}
