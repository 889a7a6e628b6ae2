package app.ui.observers;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/** What a {@link LiveDataObserverEffect} leaves behind: disposing it takes its observer off the LiveData. */
public final class ObserverDisposable implements DisposableEffectResult {
    public final LiveData<Object> liveData;
    public final Observer<Object> observer;

    @SuppressWarnings("unchecked")
    public ObserverDisposable(LiveData<?> liveData, Observer<?> observer) {
        this.liveData = (LiveData<Object>) liveData;
        this.observer = (Observer<Object>) observer;
    }

    @Override
    public void dispose() {
        liveData.removeObserver(observer);
    }
}
