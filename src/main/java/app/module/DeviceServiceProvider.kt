/*
 * Dagger factory that casts its single Provider's value to a type chosen by index and wraps it,
 * producing a DeviceManager, ApiInterceptor, ResponseConverter, profile DAO or an AdsManager over
 * the Preferences file.
 */
package app.module

import android.app.Application
import android.content.Context
import app.api.ApiConfig
import app.parser.ResponseParser
import session.AdsManager
import com.pelnovik.data.local.EasyPlexDatabase
import com.pelnovik.ui.devices.DeviceManager
import dagger.internal.Factory
import javax.inject.Provider

class DeviceServiceProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> {
            // The provided value is fetched and then discarded, since DeviceManager is built with
            // no arguments.
            provider.get()
            DeviceManager()
        }
        1 -> ApiInterceptor(provider.get() as ApiConfig)
        2 -> ResponseConverter(provider.get() as ResponseParser)
        // Casting to EasyPlexDatabase throws ClassCastException if the graph wires this index to a
        // different provider.
        3 -> (provider.get() as EasyPlexDatabase).profileDao()
        else -> AdsManager((provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE))
    }
}
