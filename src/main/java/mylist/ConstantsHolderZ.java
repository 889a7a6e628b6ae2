package mylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.DetailsLauncher;
import app.databinding.HomeCardBinding;
import app.ui.dialogs.ActionClickListener2;
import app.media.Media;
import data.ApiRepository;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import session.UserSession;

/**
 * The titles of the user's list on the server, as cards that open their title; a card's remove action takes the
 * title off the list with the account's token (ActionClickListener2 6, the requests held in {@link #disposables}).
 */
public final class ConstantsHolderZ extends RecyclerView.Adapter<ConstantsHolderZ.ConstantsHolderZItem> {
    public List<Media> items;
    public Context context;
    public ApiRepository repository;
    public UserSession sessionManager;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @NonNull
    @Override
    public ConstantsHolderZItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        return new ConstantsHolderZItem(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ConstantsHolderZItem holder, int position) {
        DetailsLauncher.showCard(context, holder.binding, items.get(position));
        holder.binding.remove.setVisibility(View.VISIBLE);
        holder.binding.remove.setOnClickListener(new ActionClickListener2(6, holder, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A title of the list; {@code owner} is the list. */
    public final class ConstantsHolderZItem extends RecyclerView.ViewHolder {
        public final ConstantsHolderZ owner = ConstantsHolderZ.this;
        public final HomeCardBinding binding;

        public ConstantsHolderZItem(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
