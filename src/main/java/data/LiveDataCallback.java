package data;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's answer to a LiveData: the answer's body when the server said yes, null when it answered an
 * error (4xx, 5xx) or could not be reached, so the observer takes its error path.
 */
public class LiveDataCallback<T> implements Callback<T> {

    protected final MutableLiveData<T> result;

    public LiveDataCallback(MutableLiveData<T> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        result.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable error) {
        result.postValue(null);
    }
}
