package app.metadata;

import app.results.ItemsResult;
import io.reactivex.rxjava3.core.Single;
import omdb.OmdbSeriesResponse;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The metadata service's credits: the cast of a movie or a serie, by its TMDB id and the TMDB key. */
public interface MetadataService {

    @GET("3/movie/{id}/credits")
    Single<ItemsResult> getMovieCredits(@Path("id") int tmdbId, @Query("api_key") String apiKey);

    @GET("3/tv/{id}/credits")
    Single<OmdbSeriesResponse> getSerieCast(@Path("id") int tmdbId, @Query("api_key") String apiKey);
}
