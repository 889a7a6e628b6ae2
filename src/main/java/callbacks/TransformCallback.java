package callbacks;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.pelnovik.ui.viewmodels.CastersViewModel;

/** Turns a caster's id into the caster's titles (kind 2: the cast model's castMovies, which the id's request fills). */
public final class TransformCallback implements Function<String, LiveData<Object>> {
    public final CastersViewModel model;
    public final int kind;

    public TransformCallback(CastersViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LiveData<Object> apply(String castId) {
        if (kind != 2) {
            throw new IllegalStateException("No transform of kind " + kind);
        }
        return (LiveData<Object>) (LiveData<?>) model.castMovies;
    }
}
