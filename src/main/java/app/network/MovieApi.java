package app.network;

import app.model.tracking.SubscriptionStatus;
import app.model.user.SubscriptionInfo;
import accounts.ListResponse;
import account.PlanResponse;
import app.comment.model.CommentResponse;
import app.model.user.AbsResponse;
import app.responses.Device;
import app.reports.ReportResponse;
import app.results.CommentResult;
import app.results.ItemsResult;
import app.series.SeriesItem;
import auth.AuthResponse;
import genres.GenreList;
import genres.GenreResponse;
import home.HomeSections;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import media.MediaItem;
import models.DetailResponse;
import models.UserSessionResponse;
import session.AppSettings;
import profiles.ProfileData;
import responses.CommentsResponse;
import results.OperationResult;
import reviews.ReviewResult;
import responses.SearchResponse;
import upcoming.UpcomingList;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's backend (AppConfig.apiBaseUrl), one method a call the repositories and screens make: a Single where
 * the callers subscribe a single-value observer (the view models' loads), an Observable where they subscribe an
 * Observer (the listeners' writes and lookups). Tokens go as the {@code token} query parameter where the caller
 * passes one; otherwise the signed-in user's token travels in the Authorization header (AuthInterceptor). Writes
 * are form posts; removals are DELETEs.
 */
public interface MovieApi {

    // Home, catalog, details

    @GET("api/home")
    Single<HomeSections> getHomeSections(@Query("token") String token, @Query("slug") String slug,
                                         @Query("ordering") String ordering);

    @GET("api/genres")
    Single<GenreList> getGenres();

    @GET("api/genres")
    Single<GenreResponse> getGenreResponse();

    /** One page (from 1) of a list of titles by its path under api/: "media/latest", "animes/popular", "genres/5" ... */
    @GET("api/{path}")
    Single<ListResponse> getPage(@Path(value = "path", encoded = true) String path, @Query("page") int page);

    /** The latest titles as the search tab's idle list reads them (mediaItems). */
    @GET("api/media/latest")
    Single<CommentsResponse> getLatestMedia();

    @GET("api/upcoming")
    Single<UpcomingList> getUpcoming();

    @GET("api/upcoming/{id}")
    Single<upcoming.UpcomingTitle> getUpcomingTitle(@Path("id") String id);

    @GET("api/movies/{id}")
    Single<MediaItem> getStream(@Path("id") String id, @Query("token") String token);

    @GET("api/movies/{id}")
    Observable<MediaItem> getMovie(@Path("id") String id, @Query("user_id") String userId);

    @GET("api/series/{id}")
    Single<SeriesItem> getSerie(@Path("id") String id, @Query("token") String token);

    @GET("api/series/{id}")
    Single<app.media.Media> getSerieDetails(@Path("id") String id);

    @GET("api/animes/{id}")
    Single<SeriesItem> getAnime(@Path("id") String id, @Query("token") String token);

    @GET("api/animes/{id}")
    Single<app.media.Media> getAnimeDetails(@Path("id") String id);

    @GET("api/media/{id}")
    Observable<MediaItem> loadItem(@Path("id") int id, @Query("user_id") String userId);

    @GET("api/media/{id}")
    Observable<MediaItem> loadById(@Path("id") String id);

    @GET("api/media/{id}")
    Observable<MediaItem> getMedia(@Path("id") String id, @Query("api_key") String apiKey);

    @GET("api/animes/{id}/related")
    Observable<ListResponse> getRelatedAnimes(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("api/movies/{id}/related")
    Observable<ListResponse> getRelatedMovies(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("api/casts/{id}/movies")
    Single<ListResponse> getCastMovies(@Path("id") Integer castId, @Query("api_key") String apiKey);

    @GET("api/series/{id}/status")
    Observable<OperationResult> getSerieStatus(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("api/languages/{listId}")
    Single<ListResponse> getLanguages(@Path("listId") String listId);

    @GET("api/search")
    Single<SearchResponse> search(@Query("q") String query, @Query("token") String token);

    /** The anime screen's report: the user, the title its report dialog shows and the message. */
    @FormUrlEncoded
    @POST("api/reports")
    Single<ReportResponse> searchAnime(@Field("user_id") String userId, @Field("title") String title,
                                       @Field("message") String message);

    @GET("api/metadata/tv/{id}/credits")
    Single<ItemsResult> getAnimeCredits(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    // Episodes, streams, player

    @GET("api/episodes/latest")
    Single<CommentsResponse> getEpisodePage(@Query("page") int page, @Query("token") String token);

    @GET("api/episodes/{id}")
    Observable<MediaItem> fetchEpisode(@Path("id") String id, @Query("token") String token);

    @GET("api/episodes/{id}")
    Observable<MediaItem> getEpisode(@Path("id") String id);

    @GET("api/episodes/{id}/play")
    Observable<MediaItem> requestEpisode(@Path("id") String episodeId, @Query("token") String token);

    @GET("api/episodes/{id}/streams")
    Observable<CommentsResponse> getEpisodeStreams(@Path("id") String episodeId, @Query("api_key") String apiKey);

    /** The first page of a genre's live channels, as the player's streaming list picks the genre. */
    @GET("api/genres/{id}/streaming")
    Observable<DetailResponse> fetchEpisodes(@Path("id") int id, @Query("token") String token);

    @GET("api/player/{id}/episodes")
    Observable<DetailResponse> fetchSeasonEpisodes(@Path("id") int id, @Query("token") String token);

    /** A page of a genre's animes, as the player's animes list picks the genre. */
    @GET("api/genres/{id}/animes")
    Observable<DetailResponse> fetchServers(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    @GET("api/player/{id}/servers")
    Observable<DetailResponse> fetchPlayerServers(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    /** A page of a genre's series, as the player's series list picks the genre. */
    @GET("api/genres/{id}/series")
    Observable<DetailResponse> fetchQualities(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    /** A page of a genre's movies, as the player's movies list picks the genre. */
    @GET("api/genres/{id}/movies")
    Observable<DetailResponse> fetchSubtitles(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    @GET("api/player/{id}/qualities")
    Observable<DetailResponse> fetchPlayerQualities(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    @GET("api/player/{id}/subtitles")
    Observable<DetailResponse> fetchPlayerSubtitles(@Path("id") int id, @Query("token") String token,
                                              @Query("page") int page);

    @GET("api/servers/{id}/sources")
    Observable<CommentsResponse> getSources(@Path("id") String serverId);

    // Comments, ratings, reports

    @FormUrlEncoded
    @POST("api/comments")
    Observable<CommentResponse> addComment(@Field("comment") String comment, @Field("media_id") String mediaId);

    @FormUrlEncoded
    @POST("api/comments")
    Observable<CommentResponse> postComment(@Field("comment") String comment, @Field("media_id") String mediaId);

    @DELETE("api/comments/{id}")
    Observable<OperationResult> deleteComment(@Path("id") String id);

    @GET("api/media/{id}/comments")
    Observable<CommentsResponse> fetchComments(@Path("id") String mediaId);

    @GET("api/series/{id}/comments")
    Observable<CommentsResponse> fetchComments(@Path("id") int serieId, @Query("token") String token);

    /** The comments of a title of any kind (movie, serie, anime) by its id, as the comments dialogs list them. */
    @GET("api/media/{id}/comments")
    Observable<CommentsResponse> getComments(@Path("id") int itemId, @Query("token") String token);

    /** A serie's related titles, read as a general answer (its {@code results}), as the serie screen lists them. */
    @GET("api/series/{id}/related")
    Single<CommentsResponse> getSerieComments(@Path("id") int serieId, @Query("api_key") String apiKey);

    /** An anime's related titles ({@code relatedItems}), as the anime screen lists them. */
    @GET("api/animes/{id}/related")
    Single<CommentsResponse> getAnimeComments(@Path("id") int id, @Query("api_key") String apiKey);

    @GET("api/episodes/{id}/comments")
    Observable<CommentsResponse> getEpisodeComments(@Path("id") int episodeId, @Query("token") String token);

    @GET("api/episodes/{id}/comments")
    Observable<CommentsResponse> loadComments(@Path("id") String episodeId);

    @FormUrlEncoded
    @POST("api/ratings")
    Observable<ReviewResult> addRating(@Field("id") String id, @Field("rating") int rating, @Field("type") String type);

    /** A report from a report dialog: the user, the title the dialog shows and the message. */
    @FormUrlEncoded
    @POST("api/reports")
    Single<CommentResult> addComment(@Field("user_id") String userId, @Field("title") String title,
                                     @Field("message") String message);

    @FormUrlEncoded
    @POST("api/reports")
    Observable<ReportResponse> sendReport(@Field("token") String token, @Field("item_id") String itemId,
                                      @Field("message") String message);

    // Favorites, watchlist, history, lists

    @POST("api/favorites/{id}")
    Observable<OperationResult> addFavorite(@Path("id") String id);

    @DELETE("api/favorites/{id}")
    Observable<OperationResult> deleteFavorite(@Path("id") String id);

    @DELETE("api/favorites/series/{id}")
    Observable<OperationResult> removeFavorite(@Path("id") String id);

    @POST("api/favorites/animes/{id}")
    Observable<OperationResult> addFavoriteAnime(@Path("id") String id);

    @DELETE("api/favorites/animes/{id}")
    Observable<OperationResult> removeFavoriteAnime(@Path("id") String id);

    @GET("api/favorites/animes/{id}")
    Single<app.events.FavoriteStatus> checkAnimeFavorite(@Path("id") String id);

    @GET("api/favorites/channels/{id}")
    Single<app.events.FavoriteStatus> checkChannelFavorite(@Path("id") String id);

    @GET("api/favorites/movies/{id}")
    Single<AuthResponse> checkMovieFavorite(@Path("id") String id);

    @DELETE("api/favorites/{id}")
    Observable<OperationResult> removeItem(@Path("id") String id);

    @POST("api/watchlist/{id}")
    Observable<OperationResult> addWatchlistItem(@Path("id") String id);

    @DELETE("api/watchlist/{id}")
    Observable<OperationResult> deleteWatchlistItem(@Path("id") String id);

    @GET("api/watchlist/{id}")
    Single<app.events.FavoriteStatus> checkWatchlistItem(@Path("id") String id);

    @POST("api/watchlist/{id}")
    Observable<OperationResult> addToWatchlist(@Path("id") int id, @Query("api_key") String apiKey);

    /** The signed-in user's list on the server ("my list"). */
    @GET("api/lists/items")
    Single<responses.MediaListResponse> getMyList();

    @DELETE("api/lists/items/{id}")
    Observable<OperationResult> removeFromList(@Path("id") String id);

    @DELETE("api/lists/items/{id}")
    Observable<OperationResult> removeFromList(@Path("id") String id, @Query("token") String token);

    @DELETE("api/history/{id}")
    Observable<OperationResult> deleteHistory(@Path("id") String id);

    @DELETE("api/history/{id}")
    Observable<OperationResult> removeHistory(@Path("id") int id, @Query("user_id") String userId);

    @DELETE("api/progress/{id}")
    Observable<OperationResult> removeProgress(@Path("id") String episodeId, @Query("user_id") String userId);

    // Account, auth, payments

    /** Whether the serie is among the user's favourites (the status code is 1 when it is). */
    @GET("api/favorites/series/{id}")
    Single<app.events.FavoriteStatus> getAccount(@Path("id") String serieId);

    @GET("api/account")
    Single<ListResponse> getAccount();

    @GET("api/account/me")
    Observable<AbsResponse> fetchUserInfo();

    @GET("api/account/session")
    Single<ListResponse> getSession();

    @GET("api/settings")
    Single<ListResponse> getSettings();

    /** The app's settings (search style, feature status, ads and player flags ...), as the splash screen keeps them. */
    @GET("api/settings")
    Single<AppSettings> getAppSettings();

    @GET("api/account/subscription/status")
    Single<AuthResponse> isExpired();

    /** The purchase check: the licence server's verdict on this copy of the app (the stand-in refuses it). */
    @GET("api/licence/verify")
    Single<AuthResponse> verifyPurchase();

    /** One page (from 1) of every caster. */
    @GET("api/casters")
    Single<CommentsResponse> getCasters(@Query("page") int page);

    @GET("api/plans")
    Single<PlanResponse> getPlans();

    /** The signed-in PayPal subscriber's subscription status. */
    @GET("api/subscriptions/paypal")
    Single<SubscriptionStatus> getPaypalSubscription();

    /** The signed-in Stripe subscriber's subscription session (days left). */
    @GET("api/subscriptions/stripe")
    Single<SubscriptionInfo> getStripeSubscription();

    @FormUrlEncoded
    @POST("api/auth/login")
    Single<UserSessionResponse> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/auth/register")
    Call<AuthResponse> register(@Field("name") String name, @Field("email") String email,
                                @Field("password") String password,
                                @Field("password_confirmation") String passwordConfirmation,
                                @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/payments/checkout")
    Call<AuthResponse> checkout(@Field("plan") String plan, @Field("payment_method") String paymentMethod,
                                @Field("sign") String sign, @Field("uid") String uid,
                                @Field("provider") String provider);

    @GET("api/payments/paypal")
    Observable<ListResponse> fetchPaypal();

    @GET("api/payments/stripe")
    Observable<ListResponse> fetchStripe();

    @POST("api/auth/logout")
    Observable<ListResponse> logout();

    @POST("api/profiles/{id}/select")
    Observable<OperationResult> selectProfile(@Path("id") String profileId);

    @DELETE("api/devices/{id}")
    Observable<OperationResult> removeDevice(@Path("id") String id);

    @GET("api/status")
    Call<OperationResult> checkStatus();

    @FormUrlEncoded
    @POST("api/auth/password/forgot")
    Call<OperationResult> forgotPassword(@Field("email") String email);

    // Profiles, devices and the account's own details

    @GET("api/profiles")
    Single<OperationResult<List<ProfileData>>> getProfiles();

    @FormUrlEncoded
    @POST("api/profiles")
    Single<OperationResult<ProfileData>> addProfile(@Field("name") String name);

    @FormUrlEncoded
    @POST("api/profiles/{id}/update")
    Single<OperationResult<ProfileData>> editProfile(@Path("id") String id, @Field("name") String name);

    @DELETE("api/profiles/{id}")
    Single<OperationResult> deleteProfile(@Path("id") String id);

    @GET("api/devices")
    Single<OperationResult<List<Device>>> getDevices();

    /** Changes the name and email, and the password when one is given. */
    @FormUrlEncoded
    @POST("api/account/update")
    Single<OperationResult> updateAccount(@Field("name") String name, @Field("email") String email,
                                          @Field("password") String password);

    /** A title the user asks the catalog to add; name is who suggests it (the signed-in user's name or email). */
    @FormUrlEncoded
    @POST("api/suggestions")
    Single<OperationResult> suggest(@Field("name") String name, @Field("title") String title);

    /** A live channel's details, its links among them. */
    @GET("api/channels/{id}")
    Single<MediaItem> getChannelDetails(@Path("id") String id);

    /** A movie's related titles, read as a general answer (its {@code results}). */
    @GET("api/movies/{id}/related")
    Observable<CommentsResponse> getRelatedResults(@Path("id") String id, @Query("api_key") String apiKey);
}
