/*
 * Dagger factory selected by index: 0 yields a key decoded from a fixed Base64 literal, 1 the
 * shared MovieApi from ApiHolder, and any other index AppModule's current secret.
 */
package app.module

import android.util.Base64
import app.network.ApiHolder
import app.network.MovieApi
import dagger.internal.Factory
import java.nio.charset.StandardCharsets

class ApiKeyProvider(val module: AppModule, val index: Int) : Factory<Any?> {

    override fun get(): Any? = when (index) {
        0 -> getKey()
        // The cast throws ClassCastException if ApiHolder.service() returns some other type.
        1 -> ApiHolder.service() as MovieApi
        else -> getKey()
    }

    fun getKey(): String = when (index) {
        0 -> String(Base64.decode("MQ==".toByteArray(StandardCharsets.UTF_8), 0))
        else -> AppModule.provideCurrentSecret()
    }
}
