package app.providers;

/** The Retrofit service of the provider endpoints; the app calls none of its methods. */
public interface ProviderService {
}
