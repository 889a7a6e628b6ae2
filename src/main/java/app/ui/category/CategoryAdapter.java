/*
 * Shows categories as image cards in a RecyclerView. Each bound card loads its category image with
 * Glide and gets a click listener holding the card's holder and the category. The holder reaches
 * back to this adapter. The adapter also holds a paging configuration of 12-item pages and one
 * LiveData that is shared under two field names.
 */
package app.ui.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import content.ContentAdapter;

import app.ads.GenreAdapter;
import data.ApiRepository;
import app.databinding.RippleImageBinding;
import app.handlers.ActionClickListener;
import com.bumptech.glide.Glide;
import app.model.category.Category;
import androidx.paging.PagedList;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * labelLiveData and categoryId refer to the same MutableLiveData object, so a value set
     * through either field is seen through both.
     */
    public final MutableLiveData<String> labelLiveData = new MutableLiveData<>();
    public final ApiRepository apiService;
    public Context context;
    public final GenreAdapter router;
    /**
     * Paging settings, built once in the constructor.
     */
    public final PagedList.Config config;
    public List<Category> items;
    /** The id of the category whose titles a tapped card lists. */
    public final MutableLiveData<String> categoryId = labelLiveData;
    /** The categories screen, the titles' source and the adapters of a category's titles. */
    public FragmentActivity activity;
    public ApiRepository repository;
    public GenreAdapter genreAdapter;
    public final ContentAdapter contentAdapter = new ContentAdapter();

    public CategoryAdapter(ApiRepository apiService, GenreAdapter router) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Placeholders are off. Pages hold 12 items, the next page is requested when 12 loaded
        // items remain before the edge, and the first load asks for 12.
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        config = builder.build();
        this.apiService = apiService;
        this.router = router;
    }

    /**
     * As an inner class, each holder keeps a reference to its adapter; outer and this$0 both hold
     * that same adapter.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final RippleImageBinding binding;
        /** The adapter the card belongs to. */
        public final CategoryAdapter outer = CategoryAdapter.this;
        public final CategoryAdapter this$0 = CategoryAdapter.this;

        public CategoryViewHolder(RippleImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows until items is assigned.
        List<Category> items = this.items;
        if (items != null) return items.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // RecyclerView only binds positions below getItemCount, so position is within items here.
        final Category item = items.get(position);
        // context must be assigned before the first bind. DiskCacheStrategy.ALL caches both the
        // source image and the cropped result on disk, and centerCrop fills the view.
        Glide.with(context).asDrawable().load(item.getImagePath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(categoryViewHolder.binding.imageView);
        // A new listener on each bind replaces the one a recycled card held for its previous
        // category. The 9 is passed through unchanged.
        ActionClickListener it = new ActionClickListener(9, categoryViewHolder, item);
        categoryViewHolder.binding.rippleLayout.setOnClickListener((it));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated against the parent for its layout params but not attached,
        // because RecyclerView attaches holders itself. Every view type gets the same kind of
        // holder.
        return new CategoryViewHolder(RippleImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
