package com.pelnovik.ui.upcoming;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import app.databinding.UpcomingBinding;
import app.observers.ObserverRouter;
import app.ui.ImageUtils;
import app.utils.AppHelper;
import data.ApiRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import upcoming.UpcomingList;

/**
 * The titles announced but not released yet, as a list under the app bar; a note replaces the list
 * when the server announces none or cannot be reached. Opened with one title's id under "upcoming" (a row's tap), it
 * is that title's screen instead.
 */
public class UpcomingTitlesActivity extends AppCompatActivity {
    /** Names this screen when it hands a title to a details screen. */
    public final String detailsTag = "upcoming";
    public ApiRepository repository;
    public UpcomingBinding binding;
    public final UpcomingAdapter adapter = new UpcomingAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the injected repository, so it must run before anything reads it.
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upcoming);
        ImageUtils.setupToolbar(this, binding.upcomingRoot.findViewById(R.id.toolbar), getString(R.string.upcoming_title));
        RecyclerView list = binding.upcomingRoot.findViewById(R.id.recycler_view_upcoming);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        String id = getIntent().getStringExtra("upcoming");
        if (id != null) {
            // one title's screen: the server's answer is shown, opened in its details screen and closed (ObserverRouter 8)
            binding.upcomingRoot.findViewById(R.id.upcoming_title).setVisibility(View.VISIBLE);
            disposables.add(repository.api.getUpcomingTitle(id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ObserverRouter(this, 8)::onChanged, error -> show(null)));
            return;
        }
        disposables.add(repository.api.getUpcoming()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> show(null)));
    }

    private void show(UpcomingList answer) {
        boolean none = answer == null || answer.getItems() == null || answer.getItems().isEmpty();
        adapter.setTitles(none ? null : answer.getItems());
        TextView noResults = binding.upcomingRoot.findViewById(R.id.noResults);
        noResults.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
