/*
 * Dagger factory in which index picks both the result and the expected type of the injected
 * Provider: Application for 0 and the default, EasyPlexDatabase for 1 and 2.
 */
package app.module

import android.app.Application
import android.content.Context
import app.ads.GenreAdapter
import app.prefs.PreferencesStore
import com.pelnovik.data.local.EasyPlexDatabase
import dagger.internal.Factory
import javax.inject.Provider

class MixedServiceProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> {
            val application = provider.get() as Application
            // GenreAdapter receives the application context along with the user session that
            // AppModule builds from the same Application.
            GenreAdapter(application.applicationContext, AppModule.provideUserSession(application))
        }
        1 -> (provider.get() as EasyPlexDatabase).watchHistoryDao()
        2 -> (provider.get() as EasyPlexDatabase).favoriteDao()
        else -> PreferencesStore((provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE))
    }
}
