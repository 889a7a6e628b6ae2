/*
 * Handles a click in a dialog by starting playback of a stream and then hiding the dialog. The
 * constructor's mode picks one of two launch paths. Holder, text and list are untyped, so each
 * path casts them to the types it expects.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import models.Episode;
import media.MediaItem;
import app.quality.QualityOption;
import responses.CommentsResponse;
import app.playback.SourceLoadCallback;
import app.playback.ItemActionHelper.StreamLauncher;
import app.ui.ImageUtils;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int mode;

    public final Dialog dialog;
    public final MediaItem callback;
    public final Object holder;
    public final Object text;
    public final Object list;


    public DialogClickListener3(Object holder, Object text, MediaItem callback, Object list, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.text = text;
        this.callback = callback;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MediaItem callback = this.callback;
        Object textValue = this.text;
        Object holderValue = this.holder;


        // Mode 0 needs holder to be a CommentsLoader and text a String, which openStream gets with
        // the adapter's context and settings. Any other mode needs a SourceLoadCallback, a
        // CommentsResponse and a list of QualityOption.
        switch (mode) {
            case 0:
                CommentsAdapter.CommentsLoader commentsLoader = (CommentsAdapter.CommentsLoader) holderValue;
                ImageUtils.openStream(commentsLoader.adapter.context, (String) textValue, callback, commentsLoader.adapter.settings);
                dialog.hide();
                break;
            default:
                SourceLoadCallback sourceLoadCallback = (SourceLoadCallback) holderValue;
                // Only the first quality option's url is launched, so list must not be empty or
                // get(0) throws. Callback must be an Episode at runtime for the cast to succeed.
                StreamLauncher.launch(sourceLoadCallback.owner.parent, (CommentsResponse) textValue, (Episode) (Object) callback, 0, ((QualityOption) ((ArrayList) list).get(0)).url);
                dialog.hide();
                break;
        }


    }
}
