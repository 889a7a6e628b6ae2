/*
 * A click listener for one download choice. It starts a download through ImageUtils with the host
 * config's context and the item, link, index and server given at construction, then hides the
 * dialog it sits in.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import links.AdCallback;
import media.MediaItem;
import app.ui.ImageUtils;

public final class DownloadClickListener implements View.OnClickListener {
  public final AdUnitConfig.AdUnitDefaults host;
  public final  MediaItem item;
  public final  String link;
  public final  int index;
  public final  AdCallback server;
  public final  Dialog dialog;
  @Override
  public final void onClick(View view) {
    ImageUtils.startDownload(host.config.context, item, link, index, server);
    // hide() keeps the dialog object instead of dismissing it.
    dialog. hide();
  }

  public DownloadClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item,String link, int index, AdCallback server, Dialog dialog) {
    this.host = host;
    this.item = item;
    this.link = link;
                    this.index = index;
                    this.server = server;
                    this.dialog = dialog;
  }
}
