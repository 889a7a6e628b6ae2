package com.pelnovik.ui.login;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import models.LoginResponse;
import models.UserSessionResponse;
import results.OperationResult;

/**
 * Turns the login answer into the result the login screen watches: SUCCESS with the signed-in user, or ERROR
 * (wrong credentials, a server error or no connection) with no data.
 */
public final class LoginCallback implements SingleObserver<UserSessionResponse> {
    private final MutableLiveData<OperationResult<LoginResponse>> result;

    public LoginCallback(MutableLiveData<OperationResult<LoginResponse>> result) {
        this.result = result;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(UserSessionResponse response) {
        OperationResult<LoginResponse> value = new OperationResult<>();
        value.data = response.getUser();
        value.status = value.data != null && value.data.token != null
                ? OperationResult.OperationStatus.SUCCESS : OperationResult.OperationStatus.ERROR;
        result.setValue(value);
    }

    @Override
    public void onError(Throwable error) {
        OperationResult<LoginResponse> value = new OperationResult<>();
        value.status = OperationResult.OperationStatus.ERROR;
        result.setValue(value);
    }
}
