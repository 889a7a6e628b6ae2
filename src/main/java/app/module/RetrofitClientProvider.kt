/*
 * Dagger factory mapping index to a key string or a MovieApi. get() sends 0 and anything above 2
 * to getKey() and sends 1 and 2 to getService(), and both helpers branch on index again. Index 0
 * reads ServiceEndpoints.key() and other key indices decode a fixed Base64 literal. Index 1 takes
 * the shared ApiHolder path, while 2 builds its own client.
 */
package app.module

import android.util.Base64
import app.endpoints.ServiceEndpoints
import app.network.ApiHolder
import app.network.MovieApi
import app.network.RetryInterceptor
import dagger.internal.Factory
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class RetrofitClientProvider(val module: AppModule, val index: Int) : Factory<Any> {

    override fun get(): Any = when (index) {
        0 -> getKey()
        1 -> getService()
        2 -> getService()
        else -> getKey()
    }

    fun getKey(): String = when (index) {
        0 -> ServiceEndpoints.key()
        else -> String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0))
    }

    fun getService(): MovieApi = when (index) {
        1 -> {
            // ApiHolder.clientBuilder is changed in place on the first call, so the added
            // interceptor stays for every later user of that builder.
            val builder = ApiHolder.clientBuilder
            val interceptors = builder.interceptors()
            val interceptor = ApiHolder.interceptor

            // The shared client is rebuilt only once, on first use.
            if (!interceptors.contains(interceptor)) {
                builder.addInterceptor(interceptor)
                // The new client is set on altRetrofitBuilder, ApiHolder.retrofit is assigned from
                // backupRetrofitBuilder, and the service below is created from
                // ApiHolder.altRetrofit.
                ApiHolder.altRetrofitBuilder.client(builder.build())
                ApiHolder.retrofit = ApiHolder.backupRetrofitBuilder.build()
            }

            ApiHolder.altRetrofit.create(MovieApi::class.java)
        }
        else -> {
            // Copies the shared client, adds RetryInterceptor(0) and sets 60-second connect, read
            // and write timeouts, leaving ApiHolder.httpClient unchanged.
            val client = ApiHolder.httpClient.newBuilder()
                .addInterceptor(RetryInterceptor(0))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            ApiHolder.baseRetrofit.newBuilder().client(client).build().create(MovieApi::class.java)
        }
    }
}
