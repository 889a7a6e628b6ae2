/*
 * Receives the quality list loaded for one episode row and chooses how to play it. With fromDialog
 * true, the quality labels fill a picker, and the user's pick goes to StreamChoiceClickListener
 * together with the stream, the list and the index. Otherwise playback goes straight to casting,
 * to a bottom sheet of external-player choices, or to the built-in player. The row's adapter
 * supplies the context and the settings that each path reads.
 */
package app.ui.dialogs;

import app.ads.WebCastClickListener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import helpers.DialogUtils;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;

import java.util.ArrayList;

public final class QualitySelectionCallback implements Downloader.CastDialogOwner {

 /**
  * Episode stream whose sources the qualities belong to.
  */
 public final AdRequest2 stream;
 public final EpisodeAdapter.EpisodeViewHolder owner;
 /** The same row, under the name the player sheet's buttons read. */
 public final EpisodeAdapter.EpisodeViewHolder holder;
 /**
  * Position of the chosen source in stream.getStreams(); the built-in player branch and the picker
  * and sheet listeners use it.
  */
 public final int index;

 public QualitySelectionCallback(EpisodeAdapter.EpisodeViewHolder owner, AdRequest2 stream, int index) {
  this.owner = owner;
  this.holder = owner;
  this.stream = stream;
  this.index = index;
 }
 @Override public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean fromDialog) {
  int index = this.index;
  AdRequest2 stream = this.stream;
  EpisodeAdapter.EpisodeViewHolder owner = this.owner;
  if (fromDialog) {
   if (list != null) {
    CharSequence[] array;
    array = new CharSequence[list.size()];
    // Labels are copied in list order, so a clicked picker position indexes the same list handed
    // to the listener.
    for (int i = 0; i < list.size(); i++) {
     array[i] = list.get(i).label;
    }
    final AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
    builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
    builder.setCancelable(true);
    builder.setItems(array, new StreamChoiceClickListener(this, stream, list, index));
    builder.show();
   }else {
    // In picker mode a null list shows a short toast and opens no dialog.
    Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

   }
  }else {
   // Without the picker, a connected cast session takes precedence, then external player mode 1,
   // then the built-in player. The cast branch needs list non-null with at least one entry.
   final CastSession castSession = DialogUtils.getCastSession(owner.adapter.context);
   if (castSession != null && castSession.isConnected()) {
    owner.castEpisode(stream, castSession, list.get(0).url);
   }else if (owner.adapter.appSettings.getSettings().getExternalPlayerMode() == 1) {

    final Dialog dialog = new Dialog(owner.adapter.context);
    WindowManager.LayoutParams lp = android.support.v4.media.b_2.e(0, android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
    DialogUtils.copyWindowAttributes(dialog, lp);


    // The sheet is anchored at the bottom and fills the window in both directions.
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

    LinearLayout vlc = dialog.findViewById(R.id.vlc);
    LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
    LinearLayout easyflixPlayerLayout = dialog.findViewById(R.id.easyplexPlayer);
    LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);


    // Each player row gets its own listener carrying the list, the stream and the sheet dialog, so
    // the chosen handler receives all three.
    vlc.setOnClickListener(new ActionClickListener6(this, list, stream, dialog, 1));
    mxPlayer.setOnClickListener(new ActionClickListener5(this, list, stream, dialog, 1));
    webCastLayout.setOnClickListener(new WebCastClickListener(this, list, stream, dialog, 1));
    easyflixPlayerLayout.setOnClickListener(new ChoiceClickListener(this, stream, index, list, dialog));


    dialog.show();
    dialog.getWindow().setAttributes(lp);
    View btnClose = dialog.findViewById(R.id.bt_close);
    // The close button gets a DismissClickListener for the same sheet dialog.
    btnClose.setOnClickListener(new DismissClickListener(dialog, 1));


    dialog.show();
    dialog.getWindow().setAttributes(lp);
   }else {
    // The built-in player takes the first quality's URL and the source at index; like the cast
    // branch, it throws on a null or empty list.
    final String url = list.get(0).url;
    owner.openPlayer(index, stream, (StreamSource) stream.getStreams().get(index), url);

   }
  }
 }
 @Override public final void onError() {
  // Shows a short fixed-text toast on the row's context; nothing is retried.
  Toast.makeText(owner.adapter.context, "خطأ", Toast.LENGTH_SHORT).show();
 }
}
