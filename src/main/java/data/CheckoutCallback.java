package data;

import androidx.lifecycle.MutableLiveData;

import app.network.ShowResultCallback;
import auth.AuthResponse;
import results.OperationResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the checkout call's answer to the LiveData the view model returned, as the OperationResult its observers
 * read: SUCCESS with the server's AuthResponse when it subscribed the user (code 200), ERROR when it refused the
 * payment or could not be reached.
 */
public class CheckoutCallback implements Callback<AuthResponse> {

    private final MutableLiveData<OperationResult<AuthResponse>> result;

    public CheckoutCallback(MutableLiveData<OperationResult<AuthResponse>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        AuthResponse body = response.isSuccessful() ? response.body() : null;
        OperationResult<AuthResponse> answer = ShowResultCallback.refused(body);
        if (body != null && body.getStatus() != null && Integer.valueOf(200).equals(body.getStatus().getCode())) {
            answer.status = OperationResult.OperationStatus.SUCCESS;
        }
        result.postValue(answer);
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable error) {
        result.postValue(ShowResultCallback.refused(null));
    }
}
