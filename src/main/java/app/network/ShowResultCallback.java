package app.network;

import androidx.lifecycle.MutableLiveData;
import data.LiveDataCallback;

/** Hands the password-reset call's answer to the form's LiveData: see {@link LiveDataCallback}. */
public class ShowResultCallback<T> extends LiveDataCallback<T> {

    public ShowResultCallback(MutableLiveData<T> result) {
        super(result);
    }
}
