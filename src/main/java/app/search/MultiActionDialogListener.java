/*
 * One DialogInterface click listener serves two dialogs, chosen by kind. With kind 0, target is a
 * host AdUnitDefaults and payload is a MediaItem, and the clicked index i picks a stream from the
 * first source of the item's first source group. With any other kind, target is a SettingsActivity
 * and payload is a list of color strings, and the picked color is stored. For a stream, the checks
 * run in order: embed streams open EmbedActivity, streams that need resolving go through a new
 * Downloader, a connected Cast session casts, and otherwise playback starts through a
 * player-choice sheet or directly on the host.
 */
package app.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.extractor.Downloader;
import helpers.DialogUtils;
import media.MediaItem;
import app.ui.AppConfig;
import app.ui.dialogs.DismissClickListener2;
import app.ads.ExternalPlayerClickListener;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class MultiActionDialogListener implements DialogInterface.OnClickListener {
  /**
   * Selects the branch in onClick. 0 is the stream branch, and any other value is the
   * subtitle-background branch.
   */
  public final int kind;
  /**
   * target and payload are untyped so one class can carry both branches. The casts in onClick must
   * match kind, or a ClassCastException follows.
   */
  public final Object target;
  public final Object payload;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (kind) {
      case 0 : {
        final AdUnitConfig.AdUnitDefaults host = (AdUnitConfig.AdUnitDefaults) target;
        final MediaItem item= (MediaItem) payload;
              // The dialog index i maps straight to a stream of the first source. The item needs
              // at least one group and one source, and i must be within that source's streams, or
              // get throws.
              int st = (item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getEmbed();
              // An embed stream opens EmbedActivity with its link as the "link" extra, and nothing
              // else is tried.
              if (st == 1){
                  Intent intent = new Intent(host.config.context, EmbedActivity.class);

                  intent.putExtra("link", (item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
                  host.config.context.startActivity(intent);
                  return;
              }
              if ((item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getResolve() == 1){
                  // A fresh Downloader replaces any earlier one in the shared config. Its listener
                  // is set before fetch so the result has somewhere to go.
                  host.config.downloader =  new Downloader(host.config.context);
                  // The token is set only when the settings carry one and it has not expired.
                  // Otherwise the static Downloader.token keeps whatever it held before.
                  if (host.config.settingsManager.getSettings().getToken() != null && !DialogUtils.isExpired(host.config.settingsManager)) {
                      Downloader.token = android.support.v4.media.d_2.c(host.config.settingsManager, host.config.downloader);
                  }
                  Downloader.baseUrl = AppConfig.apiBaseUrl;
                  host.config.downloader.listener = new AdUnitConfig.AdUnitDefaults.DownloaderResultListener(host,item);
                  host.config.downloader.fetch((item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
                  return;
              }
              // Cast is checked only after the embed and resolve cases, so those two kinds of
              // stream never reach a Cast device from here.
              Session mCastSession = DialogUtils.getCastSession(host.config.context);
              if (mCastSession != null && mCastSession.isConnected()) {
                  host.startCast(item,(item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
                  return;
              }

              // An external-player setting of 1 shows a bottom sheet of player choices. Each row's
              // listener gets the host, item, index and dialog.
              if(host.config.settingsManager.getSettings().getExternalPlayer() == 1) {
                  Dialog dialog = new Dialog(host.config.context);
                  WindowManager.LayoutParams lp = android.support.v4.media.b_2.e(0,
                          android.support.v4.media.session.f_2.b(dialog, 1, R.layout.dialog_bottom_stream, false));
                  DialogUtils.applyDialogParams(dialog, lp);
                  lp.gravity = Gravity.BOTTOM;
                  lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                  lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                  LinearLayout Vlc = dialog.findViewById(R.id.vlc);
                  LinearLayout Mx = dialog.findViewById(R.id.mxPlayer);
                  LinearLayout easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                  LinearLayout Cast = dialog.findViewById(R.id.webCast);


                  Vlc.setOnClickListener(new StreamChoiceClickListener(host, item,i,dialog,0));
                  Mx.setOnClickListener(new ExternalPlayerClickListener( host,item,i,dialog,2));
                  Cast.setOnClickListener(new PlayerChoiceClickListener( host,item,i,dialog,0));
                  easyPlex.setOnClickListener(new DismissClickListener( host,item,i,dialog,0));

                  dialog.show();
                  dialog.getWindow().setAttributes(lp);


                  dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog,12));

                  dialog.show();
                  dialog.getWindow().setAttributes(lp);
              }else{
                  if (mCastSession != null && mCastSession.isConnected()) {
                      host.startCast(item,(item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
                      return;
                  }
                  // Without the external-player setting, the host plays the link in the app,
                  // titled with the item's title.
                  host.startPlayback(item,(item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink(),  item.getTitle());
              }

      } break;
      default : {
        // Color branch: the string at index i is stored under subs_background and applied at once,
        // then the label shows the stored value.
        SettingsActivity activity = (SettingsActivity) target;
        ArrayList colors= (ArrayList) payload;
        activity.prefsEditor.putString("subs_background", ((String) colors.get(i))).apply();
              activity.prefs.getString("subs_background", "Transparent");
              activity.binding.currentColorText.setText(String.format(activity.getString(R.string.current_color), activity.prefs.getString("subs_background", "شفاف")));
              // The dialog closes only after the new color is saved.
              dialogInterface.dismiss();
      } break;
    }

  }

  public MultiActionDialogListener(int kind, Object target, Object payload) {
    this.kind = kind;
          this.target = target;
                this.payload = payload;
                }
}
