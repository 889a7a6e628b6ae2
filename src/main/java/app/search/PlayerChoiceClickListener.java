package app.search;

import android.app.Dialog;
import android.view.View;

import app.player.ExternalPlayer;
import media.MediaItem;

/**
 * A row of the player sheet a search result's stream opens (VLC, MX Player, Web Video Caster, the app's player):
 * stream {@code index} of the title's first source goes to that player. An outside app not installed opens its
 * store page instead, and the sheet stays; otherwise the sheet hides. Here {@code kind} 1 is VLC and any other the
 * web video caster; the sheet's other rows are the subclasses.
 */
public class PlayerChoiceClickListener implements View.OnClickListener {
    public final AdUnitConfig.AdUnitDefaults host;
    public final MediaItem item;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public PlayerChoiceClickListener(AdUnitConfig.AdUnitDefaults host, MediaItem item, int index, Dialog dialog, int kind) {
        this.host = host;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    /** The outside app this row hands the stream to; null plays it in the app's player. */
    protected ExternalPlayer player() {
        return kind == 1 ? ExternalPlayer.VLC : ExternalPlayer.WEB_CASTER;
    }

    @Override
    public void onClick(View view) {
        String link = item.getSourceGroups().get(0).getSources().get(0).getStreams().get(index).getLink();
        ExternalPlayer app = player();
        if (app == null) {
            host.startStreaming(item, link, item.getTitle());
            dialog.hide();
        } else if (app.open(dialog.getContext(), link, item.getTitle(), item.getPosterPath(), host.owner.settingsManager)) {
            dialog.hide();
        }
    }
}
