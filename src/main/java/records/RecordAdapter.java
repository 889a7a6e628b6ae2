package records;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.databinding.HomeCardBinding;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import media.MediaRecord;

/**
 * The media records kept on the device, one card each (poster and title). The work a row starts on its record runs in
 * the background and is kept in {@link #disposables}, cleared with the list.
 */
public final class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ClickHolder> {
    public final Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<MediaRecord> items = Collections.emptyList();

    public RecordAdapter(Context context) {
        this.context = context;
    }

    /** Shows {@code items} (a null list shows nothing). */
    public void setItems(List<MediaRecord> items) {
        this.items = items == null ? Collections.<MediaRecord>emptyList() : items;
        notifyDataSetChanged();
    }

    @Override
    public ClickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClickHolder(HomeCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ClickHolder holder, int position) {
        MediaRecord record = items.get(position);
        holder.binding.title.setText(record.getTitle());
        ImageUtils.loadImage(context, holder.binding.poster, record.posterPath);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        disposables.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /** One record's card. */
    public final class ClickHolder extends RecyclerView.ViewHolder {
        public final RecordAdapter outer = RecordAdapter.this;
        public final HomeCardBinding binding;

        ClickHolder(HomeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
