package data;

import accounts.ListResponse;
import app.model.user.AbsResponse;
import app.network.MovieApi;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import javax.inject.Inject;

/** The account repository: the backend service (api, service, apiService are one MovieApi) and its own calls. */
public class ApiClient {
    public final MovieApi api;
    public final MovieApi service;
    public final MovieApi apiService;

    @Inject
    public ApiClient(MovieApi api) {
        this.api = api;
        this.service = api;
        this.apiService = api;
    }

    /** The server settings. */
    public Single<ListResponse> getSettings() {
        return api.getSettings();
    }

    /** The signed-in user's profile. */
    public Observable<AbsResponse> fetchUserInfo() {
        return api.fetchUserInfo();
    }
}
