package com.pelnovik.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelnovik.R;
import com.pelnovik.ui.viewmodels.CastersViewModel;

import app.cast.CastItem;
import app.databinding.MovieDetailBinding;
import app.ui.DialogHelper;
import app.ui.observers.ObserverAdapter;
import app.utils.AppHelper;

/**
 * A caster's details: opened with the caster under the "cast" extra, which goes into the casters model's
 * {@code caster}; its observer (ObserverAdapter kind 2) shows the photo, name, role, birthday and biography, and
 * loads the titles the caster plays in (the filmography, with its count), each opening its own details screen.
 */
public class CastDetailsActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;

    public MovieDetailBinding binding;
    public CastersViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        binding = new MovieDetailBinding(null, getLayoutInflater().inflate(R.layout.activity_cast_detail, null));
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        CastItem cast = (CastItem) getIntent().getParcelableExtra("cast");
        if (cast == null) {
            DialogHelper.showErrorDialog(this);
            return;
        }
        viewModel.caster.observe(this, new ObserverAdapter(this, 2));
        viewModel.caster.setValue(cast);
    }
}
