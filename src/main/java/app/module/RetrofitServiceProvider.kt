/*
 * Dagger factory that always returns a MovieApi built on a fresh OkHttp client copied from one of
 * two shared setups. Index 0 uses MetadataConfig with ServiceInterceptor(1), and any other index
 * uses ServiceEndpoints with HeaderInterceptor(1). Both set 60-second connect, read and write
 * timeouts, and each get() builds a new client and Retrofit.
 */
package app.module

import app.endpoints.ServiceEndpoints
import app.endpoints.ServiceInterceptor
import app.metadata.MetadataConfig
import app.network.HeaderInterceptor
import app.network.MovieApi
import dagger.internal.Factory
import java.util.concurrent.TimeUnit

class RetrofitServiceProvider(val module: AppModule, val index: Int) : Factory<MovieApi> {

    override fun get(): MovieApi = getService()

    fun getService(): MovieApi = when (index) {
        0 -> {
            // newBuilder keeps the shared client's connection pool and dispatcher, so only the
            // interceptor list and the timeouts differ.
            val client = MetadataConfig.httpClient.newBuilder()
                .addInterceptor(ServiceInterceptor(1))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            MetadataConfig.retrofit.newBuilder().client(client).build().create(MovieApi::class.java)
        }
        else -> {
            val client = ServiceEndpoints.httpClient.newBuilder()
                .addInterceptor(HeaderInterceptor(1))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            // Retrofit's newBuilder keeps the base URL and converters of ServiceEndpoints.retrofit
            // and swaps only the client.
            ServiceEndpoints.retrofit.newBuilder().client(client).build().create(MovieApi::class.java)
        }
    }
}
