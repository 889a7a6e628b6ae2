package stubs.api;

/** The stub server's routes: the paths of the app's Retrofit services, each doing its work on the {@link Store}. */
final class Routes {

    private Routes() {
    }

    static void register(ApiServer server) {
    }
}
