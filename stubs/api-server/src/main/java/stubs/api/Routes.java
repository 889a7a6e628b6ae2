package stubs.api;

/**
 * The stub server's routes: the paths of the app's Retrofit services, each doing its work on the {@link Store}.
 * By area: {@link AccountRoutes}, {@link LibraryRoutes}, {@link SocialRoutes}, {@link PlayerRoutes},
 * {@link CatalogRoutes}, and the media files the data's links point at ({@link MediaFiles}). Earlier routes win,
 * so fixed paths (/api/lists/items) come before the catalog's patterns (/api/lists/{list}).
 */
final class Routes {

    private Routes() {
    }

    static void register(ApiServer server) {
        Data data = new Data(server, server.store);
        AccountRoutes.register(server, data);
        LibraryRoutes.register(server, data);
        SocialRoutes.register(server, data);
        PlayerRoutes.register(server, data);
        CatalogRoutes.register(server, data);
        MediaFiles.register(server);
    }
}
