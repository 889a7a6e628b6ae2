package app.ui.dialogs;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * What a screen does with each item of a stream it follows, by kind, and the player the track-selection choice
 * applies its parameters to ({@link #player}). Kind 7 (the downloads list, following the download settings): each
 * change refreshes the fragment's options menu, whose entries depend on those settings. Other kinds only hold the
 * player.
 */
public final class MovieErrorHandler implements Consumer<Object> {
    public final Object owner;
    public final int kind;
    /** The player (a media3 Player) whose track selection the quality dialog changes. */
    public Object player;

    public MovieErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 7 && owner instanceof Fragment && ((Fragment) owner).getActivity() != null) {
            ((Fragment) owner).requireActivity().invalidateOptionsMenu();
        }
    }
}
