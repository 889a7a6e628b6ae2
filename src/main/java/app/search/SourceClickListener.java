/*
 * A click listener for one quality choice in a dialog. It reads the link of the QualityOption at
 * position and opens it through ImageUtils, with the item and the session settings taken from the
 * parent's config, then hides the dialog.
 */
package app.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import links.AdCallback;
import media.MediaItem;
import session.UserSession;
import app.ui.ImageUtils;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class SourceClickListener implements View.OnClickListener {
  public final AdUnitConfig.AdUnitDefaults.QualityListener parent;
  public final ArrayList items;
  public final int position;
  public final MediaItem item;
  public final int index;
  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
    Context context = parent.defaults.config.context;
    // items must hold QualityOption objects and position must be in range, or the cast or get
    // throws.
    String link = ((QualityOption) items.get(position)).link;
    UserSession settings = parent.defaults.config.settingsManager;
    AdCallback server = (AdCallback) item.getCallbacks().get(index);
    ImageUtils.openQuality(context, link, item, settings);
    dialog.hide();
  }

  public SourceClickListener(AdUnitConfig.AdUnitDefaults.QualityListener parent, ArrayList items, int position, MediaItem item, int index, Dialog dialog) {
    this.parent = parent;
    this.items = items;
    this.position = position;
    this.item = item;
    this.index = index;
    this.dialog = dialog;
  }
}
