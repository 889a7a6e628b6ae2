package data;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands the register call's answer (AuthResponse) to the LiveData the view model returned: see
 * {@link LiveDataCallback}.
 */
public class RegisterCallback<T> extends LiveDataCallback<T> {

    public RegisterCallback(MutableLiveData<T> result) {
        super(result);
    }
}
