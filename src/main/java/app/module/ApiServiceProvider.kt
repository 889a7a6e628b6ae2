/*
 * A Dagger factory whose fixed index picks what get() returns: a MetadataService, a MovieApi, or a
 * key string. getService() and getKey() branch on the same index again, so index 1 and 3 give
 * differently configured MovieApi clients, and index 2 gives a different key than index 4 or more.
 */
package app.module

import android.util.Base64
import app.api.ApiClientConfig
import app.endpoints.EndpointConfig
import app.endpoints.ServiceEndpoints
import app.metadata.MetadataService
import app.network.ApiHolder
import app.network.HeaderInterceptor
import app.network.MovieApi
import app.network.RequestInterceptor
import app.network.RetryInterceptor
import dagger.internal.Factory
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

class ApiServiceProvider(val module: AppModule, val index: Int) : Factory<Any> {

    override fun get(): Any = when (index) {
        0 -> {
            // OkHttp and Retrofit newBuilder() copy the shared configuration, so this interceptor
            // and the 60-second timeouts stay out of the shared client.
            val client = ApiClientConfig.httpClient.newBuilder()
                .addInterceptor(RequestInterceptor(1))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            ApiClientConfig.retrofit.newBuilder().client(client).build().create(MetadataService::class.java)
        }
        1 -> getService()
        2 -> getKey()
        3 -> getService()
        else -> getKey()
    }

    fun getService(): MovieApi = when (index) {
        1 -> {
            // Same pattern as index 0, built on EndpointConfig with a RetryInterceptor.
            val client = EndpointConfig.httpClient.newBuilder()
                .addInterceptor(RetryInterceptor(1))
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()
            EndpointConfig.retrofit.newBuilder().client(client).build().create(MovieApi::class.java)
        }
        else -> {
            val builder = ApiHolder.clientBuilder
            val interceptors = builder.interceptors()
            val interceptor = ApiHolder.interceptor

            // The shared client is rebuilt only once, on first use.
            if (!interceptors.contains(interceptor)) {
                // The network header interceptor is added in this same branch, so the contains
                // check also keeps it from being added twice.
                builder.addInterceptor(interceptor)
                builder.addNetworkInterceptor(HeaderInterceptor(0))
                val retrofitBuilder = ApiHolder.retrofitBuilder
                retrofitBuilder.client(builder.build())
                // Storing the rebuilt Retrofit in ApiHolder lets later calls reuse it.
                ApiHolder.retrofit = retrofitBuilder.build()
            }

            ApiHolder.retrofit.create(MovieApi::class.java)
        }
    }

    fun getKey(): String = when (index) {
        // Decodes a fixed Base64 literal with flag 0 (Base64.DEFAULT); other indexes ask
        // ServiceEndpoints.
        2 -> String(Base64.decode("Mjg0NjI3OTk=".toByteArray(StandardCharsets.UTF_8), 0))
        else -> ServiceEndpoints.key()
    }
}
