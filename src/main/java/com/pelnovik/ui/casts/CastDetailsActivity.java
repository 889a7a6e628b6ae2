package com.pelnovik.ui.casts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.CastersViewModel;

import java.util.List;

import accounts.ListResponse;
import app.cast.CastItem;
import app.databinding.MovieDetailBinding;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.utils.AppHelper;
import data.ApiRepository;
import filmography.FilmographyAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import media.MediaItem;

/**
 * A caster's details: opened with the caster under the "cast" extra, it shows the photo, name, role, birthday and
 * biography, and loads the titles the caster plays in (the filmography, with its count), each opening its own
 * details screen.
 */
public class CastDetailsActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailBinding binding;
    public CastersViewModel viewModel;
    public FilmographyAdapter filmographyAdapter;
    public CastItem cast;

    /** Opens the details of {@code cast}. */
    public static void open(Context context, CastItem cast) {
        context.startActivity(new Intent(context, CastDetailsActivity.class).putExtra("cast", (android.os.Parcelable) cast));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new MovieDetailBinding(null, getLayoutInflater().inflate(R.layout.activity_cast_detail, null));
        setContentView(binding.getRoot());
        filmographyAdapter = new FilmographyAdapter(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        cast = (CastItem) getIntent().getParcelableExtra("cast");
        if (cast == null) {
            DialogHelper.showErrorDialog(this);
            return;
        }
        showCaster(cast);
        loadFilmography(cast);
    }

    private void showCaster(CastItem cast) {
        viewModel.casterName.setValue(cast.getName());
        binding.textMovieTitle.setText(cast.getName());
        ImageUtils.loadImage(this, binding.imageMoviePoster, cast.getProfilePath());
        binding.actorType.setText(cast.getCharacter());
        binding.birthday.setText(cast.getBirthday());
        binding.textOverviewLabel.setText(cast.getBiography());
    }

    private void loadFilmography(CastItem cast) {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiRepository repository = viewModel.repository;
        viewModel.disposables.add(repository.apiService
                .getCastMovies(cast.getId(), repository.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFilmography, error -> showFilmography(null)));
    }

    /** The caster's titles and their count; none when the answer failed. */
    private void showFilmography(ListResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        List<MediaItem> titles = response == null ? null : response.getMovies();
        filmographyAdapter.setItems(titles);
        binding.filmographieTotal.setText("(" + (titles == null ? 0 : titles.size()) + ")");
        binding.recyclerViewCastMovieDetail.setNestedScrollingEnabled(false);
        binding.recyclerViewCastMovieDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewCastMovieDetail.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(this, 0)));
        binding.recyclerViewCastMovieDetail.setAdapter(filmographyAdapter);
    }
}
