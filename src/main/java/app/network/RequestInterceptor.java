package app.network;

/** The retry policy of the metadata (credits and cast) client: see {@link RetryInterceptor}. */
public class RequestInterceptor extends RetryInterceptor {

    public RequestInterceptor(int retries) {
        super(retries);
    }
}
