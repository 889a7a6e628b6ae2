package paging;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The paged-list differ of a results adapter, with the lists its callers read: {@link #currentList}, the list
 * shown, and {@link #snapshot}, the frozen copy shown while a new list is being diffed (null otherwise).
 */
public class ContentDiffer<T> extends AsyncPagedListDiffer<T> {
    public PagedList<T> currentList;
    public PagedList<T> snapshot;

    public ContentDiffer(RecyclerView.Adapter<?> adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
        addPagedListListener((previous, current) -> {
            currentList = current;
            snapshot = null;
        });
    }

    @Override
    public void submitList(PagedList<T> pagedList) {
        // the list shown until the diff is done is the one shown before
        if (pagedList != getCurrentList()) {
            snapshot = currentList == null ? null : (PagedList<T>) currentList.snapshot();
        }
        super.submitList(pagedList);
    }
}
