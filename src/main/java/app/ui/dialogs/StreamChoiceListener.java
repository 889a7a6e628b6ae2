/*
 * Handles a pick in the quality list of one episode stream, where which indexes options and each
 * QualityOption holds a URL. With a connected cast session, that URL is cast. Otherwise the
 * player-chooser setting decides between a bottom sheet of player choices and direct playback from
 * the stream's first source. The handler, stream, options and position captured at construction
 * are passed on to whichever path runs.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pelnovik.R;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import helpers.DialogUtils;
import app.extractor.Downloader;
import app.quality.QualityOption;
import app.episodes.AdRequest2;
import app.episodes.StreamSource;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler handler;
    public final AdRequest2 stream;
    /**
     * A raw list of QualityOption entries, indexed by the which argument of onClick.
     */
    public final ArrayList options;

    /**
     * The holder position passed on to openPlayer and to the easyplex option. It is separate from
     * which.
     */
    public final int position;

    public StreamChoiceListener(EpisodeAdapter.EpisodeViewHolder.AdRewardItemHandler adRewardItemHandler, AdRequest2 adRequest2, ArrayList arrayList, int i) {
        this.handler = adRewardItemHandler;
        this.stream = adRequest2;
        this.options = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Downloader.CastDialogOwner owner = this.handler;
        AdRequest2 stream = this.stream;
        ArrayList arrayList = this.options;
        int position = this.position;
        EpisodeAdapter.EpisodeViewHolder viewHolder = this.handler.holder;
        CastSession session = DialogUtils.getCastSession(viewHolder.adapter.context);
        // A null session and a disconnected one are treated alike. The null check runs first, so
        // isConnected is never called on null.
        if (session == null || !session.isConnected()) {
            EpisodeAdapter episodeAdapter = viewHolder.adapter;
            // A player-chooser value of 1 shows the sheet. Any other value plays at once.
            if (episodeAdapter.appSettings.getSettings().getPlayerChooser() == 1) {
                Dialog dialog1 = new Dialog(episodeAdapter.context);
                Window window = android.support.v4.media.session.f_2.b(dialog1, 1, R.layout.dialog_bottom_stream, false);
                WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, window);
                DialogUtils.applyWindowAttributes(dialog1, params);
                params.gravity = Gravity.BOTTOM;
                // The sheet fills the window both ways.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlcOption = dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayerOption = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout easyplexOption = dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastOption = dialog1.findViewById(R.id.webCast);
                // All four options get the same owner, options list, chosen index and stream, plus
                // this sheet. Only the easyplex option also receives position.
                vlcOption.setOnClickListener(new PlayerClickListener(owner, arrayList, which, stream, dialog1, 1));
                mxPlayerOption.setOnClickListener(new DialogOptionClickListener(owner, arrayList, which, stream, dialog1, 0));
                webCastOption.setOnClickListener(new ListItemClickListener2(owner, arrayList, which, stream, dialog1, 0));
                easyplexOption.setOnClickListener(new ItemClickHandler(owner, stream, position, arrayList, which, dialog1, 0));
                dialog1.show();
                dialog1.getWindow().setAttributes(params);
                View button = dialog1.findViewById(R.id.bt_close);
                // The close button gets DismissClickListener code 2 for this sheet.
                button.setOnClickListener(new DismissClickListener(dialog1, 2));
                dialog1.show();
                dialog1.getWindow().setAttributes(params);
            } else {
                String streamUrl = ((QualityOption) arrayList.get(which)).url;
                // Direct play uses the stream's first source with the chosen quality URL. For
                // example, which 2 plays options[2].url.
                viewHolder.openPlayer(position, stream, (StreamSource) stream.getSources().get(0), streamUrl);
            }
        } else {
            // Casting sends the stream and the chosen quality URL over the connected session.
            viewHolder.castStream(stream, session, ((QualityOption) arrayList.get(which)).url);
        }
    }
}
