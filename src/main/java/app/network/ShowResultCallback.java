package app.network;

import androidx.lifecycle.MutableLiveData;

import data.LiveDataCallback;
import results.OperationResult;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Hands the password-reset call's answer to the form's LiveData: the server's OperationResult, or one with status
 * ERROR when it refused (an unknown email) or could not be reached, so the observer takes its error path.
 */
public class ShowResultCallback extends LiveDataCallback<OperationResult> {

    public ShowResultCallback(MutableLiveData<OperationResult> result) {
        super(result);
    }

    @Override
    public void onResponse(Call<OperationResult> call, Response<OperationResult> response) {
        result.postValue(response.isSuccessful() && response.body() != null ? response.body() : refused(null));
    }

    @Override
    public void onFailure(Call<OperationResult> call, Throwable error) {
        result.postValue(refused(null));
    }

    /** An answer with status ERROR, carrying what the server said, if anything. */
    public static <T> OperationResult<T> refused(T data) {
        OperationResult<T> answer = new OperationResult<>();
        answer.status = OperationResult.OperationStatus.ERROR;
        answer.data = data;
        return answer;
    }
}
