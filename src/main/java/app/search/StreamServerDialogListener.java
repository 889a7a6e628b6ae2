/*
 * Plays the stream picked by index i from the first source of the item's first source group,
 * trying options in order. An embed stream opens in EmbedActivity. A stream that needs resolving
 * goes through a new Downloader whose result goes to a ServerItemClickListener. A connected Cast
 * session casts the link. With an external-player setting of 1, a bottom sheet of player choices
 * appears; otherwise host.startStreaming plays the stream. Each of the first three paths returns
 * as soon as it applies.
 */
package app.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.PlayerOptionClickListener;
import app.extractor.Downloader;
import helpers.DialogUtils;
import media.MediaItem;
import app.ui.AppConfig;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.MediaDismissClickListener;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

public final class StreamServerDialogListener implements DialogInterface.OnClickListener {
  public final AdUnitConfig.AdUnitDefaults host;
  public final MediaItem item;

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int i) {
      // The item needs one group and one source, and i must index that source's streams, or get
      // throws.
      int st = (item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getEmbed();
      if (st == 1){
          Intent intent = new Intent(host.config.context, EmbedActivity.class);

          intent.putExtra("link", (item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
          host.config.context.startActivity(intent);
          return;
      }
      if ((item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getResolve() == 1){
          // The new Downloader is stored in the shared config. Its listener is set before fetch,
          // so the fetch result reaches that listener.
          host.config.downloader =  new Downloader(host.config.context);
          // The token is replaced only when present and unexpired. Otherwise the static field
          // keeps whatever it held.
          if (host.config.settingsManager.getSettings().getToken() != null && !DialogUtils.isExpired(host.config.settingsManager)) {
              Downloader.token = android.support.v4.media.d_2.c(host.config.settingsManager, host.config.downloader);
          }
          // baseUrl and token are static, so they apply to every Downloader, not just this one.
          Downloader.baseUrl = AppConfig.apiBaseUrl;
          host.config.downloader.listener = new AdUnitConfig.AdUnitDefaults.ServerItemClickListener(host,item);
          host.config.downloader.fetch((item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
          return;
      }
      Session mCastSession = DialogUtils.getCastSession(host.config.context);
      if (mCastSession != null && mCastSession.isConnected()) {
          host.startCast(item,(item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink());
          return;
      }

      // Each player row gets its own listener with the host, item, index and dialog, and the close
      // button gets its own dismiss listener.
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


          Vlc.setOnClickListener(new PlayerChoiceClickListener(host, item,i,dialog,1));
          Mx.setOnClickListener(new DismissClickListener( host,item,i,dialog,1));
          Cast.setOnClickListener(new ActionClickListener3(i,2,host,item, dialog));
          easyPlex.setOnClickListener(new PlayerOptionClickListener(host,item,i,dialog,2));

          dialog.show();
          dialog.getWindow().setAttributes(lp);


          dialog.findViewById(R.id.bt_close).setOnClickListener(new MediaDismissClickListener(dialog,10));

          dialog.show();
          dialog.getWindow().setAttributes(lp);
      }else{
          // Without the external-player setting, the link streams in the app under the item's
          // title.
          host.startStreaming(item,(item.getSourceGroups().get(0).getSources().get(0)).getStreams().get(i).getLink(),  item.getTitle());
      }

  }

  public StreamServerDialogListener(AdUnitConfig.AdUnitDefaults host, MediaItem item) {
    this.host = host;
    this.item = item;
  }
}
