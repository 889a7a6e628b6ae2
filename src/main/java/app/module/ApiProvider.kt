/*
 * Dagger factory where index 0 returns AppModule's API key and any other index builds a
 * ProviderService on the shared Retrofit, using a copy of the shared client with
 * HeaderInterceptor(2) added.
 */
package app.module

import app.metadata.ResponseBuilder
import app.network.HeaderInterceptor
import app.providers.ProviderService
import dagger.internal.Factory

class ApiProvider(val module: AppModule, val index: Int) : Factory<Any?> {
    override fun get(): Any? = when (index) {
        0 -> AppModule.provideApiKey()
        else -> {
            // newBuilder copies the shared OkHttp client, so the added interceptor reaches only
            // this service and ResponseBuilder.httpClient stays unchanged.
            val client = ResponseBuilder.httpClient.newBuilder()
                .addInterceptor(HeaderInterceptor(2))
                .build()
            ResponseBuilder.retrofit.newBuilder().client(client).build().create(ProviderService::class.java)!!
        }
    }
}
