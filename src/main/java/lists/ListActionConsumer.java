package lists;

import app.ads.AnimeListAdapter;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.functions.Consumer;

/** The server took a title off the signed-in user's list (remote sync): the user is told. */
public final class ListActionConsumer implements Consumer<Object> {
    public final AnimeListAdapter.ListsItemHandler holder;

    public ListActionConsumer(AnimeListAdapter.ListsItemHandler holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object answer) {
        ImageUtils.showMessage(holder.itemView.getContext(), "Removed From My List");
    }
}
