package app.endpoints;

import app.network.HeaderInterceptor;

/** The headers of the metadata endpoint client: see {@link HeaderInterceptor}. */
public class ServiceInterceptor extends HeaderInterceptor {

    public ServiceInterceptor(int kind) {
        super(kind);
    }
}
