package data;

import androidx.lifecycle.MutableLiveData;

/**
 * Hands the checkout call's answer (AuthResponse) to the LiveData the view model returned: see
 * {@link LiveDataCallback}.
 */
public class CheckoutCallback<T> extends LiveDataCallback<T> {

    public CheckoutCallback(MutableLiveData<T> result) {
        super(result);
    }
}
