package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import app.ads.DetailsLauncher;
import app.comments.ViewClickListener;
import app.databinding.HomeCardBinding;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.ClickHandler;
import media.MediaItem;
import repositories.MediaRepository;
import session.AdsManager;
import session.CommentFilter;
import session.UserSession;

/**
 * The home screen's animes row. Each title shows as a poster and its name; a tap opens its details screen, a long
 * press shows its title. The screen sets {@code items} and {@code context} before it notifies the adapter.
 */
public final class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.AnimeListHolder> {
    public List<MediaItem> items;
    public Context context;
    /** The screen the list is shown in (the lists screen sets it with the items). */
    public FragmentActivity activity;
    /** The user's list on the server: a title's removal, with the account's token. */
    public MediaRepository repository;
    public MediaRepository mediaRepository;
    public CommentFilter tokenManager;
    /** The session: the settings (remote sync) and the signed-in account. */
    public UserSession settingsManager;
    public AdsManager authManager;
    /** The removals still running; cleared with the screen. */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final CompositeDisposable subscriptions = disposables;
    /** The screen showing the list: it is told of the rows' removals and takes a removed title off the grid. */
    public lists.AnimeListFragment fragment;
    public lists.AnimeListFragment callback;
    public lists.AnimeListFragment dispatcher;

    @Override
    public AnimeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new AnimeListHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(AnimeListHolder holder, int position) {
        MediaItem item = items.get(position);
        DetailsLauncher.showCard(context, holder.binding, item);
        // a tap opens the details screen of the title's type, a long press shows its title
        if ("anime".equals(item.getType())) {
            holder.binding.getRoot().setOnClickListener(new ClickDispatcher(6, holder, item));
        } else if ("serie".equals(item.getType())) {
            holder.binding.getRoot().setOnClickListener(new ClickHandler(6, holder, item));
        } else {
            holder.binding.getRoot().setOnClickListener(new ViewClickListener(5, holder, item));
        }
        holder.binding.getRoot().setOnLongClickListener(new ItemLongClickListener(holder, item, 2));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One title. */
    public final class AnimeListHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final AnimeListAdapter outer = AnimeListAdapter.this;
        public final AnimeListAdapter parent = AnimeListAdapter.this;
        public final AnimeListAdapter adapter = AnimeListAdapter.this;
        public final HomeCardBinding binding;

        AnimeListHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** A title of the user's list, whose remove action takes it off the list. */
    public final class ListsItemHandler extends RecyclerView.ViewHolder {
        public static final int CLASS_INIT = 0;
        public final AnimeListAdapter owner = AnimeListAdapter.this;
        public final AnimeListAdapter outer = AnimeListAdapter.this;

        public ListsItemHandler(View itemView) {
            super(itemView);
        }
        /** The list, as the dispatchers name it. */
        public final AnimeListAdapter adapter = AnimeListAdapter.this;
    }

    /** An anime entry of the list, whose remove action deletes it on the device. */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter owner = AnimeListAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
