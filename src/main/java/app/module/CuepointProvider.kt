/*
 * Dagger factory over one injected Provider whose expected type depends on index: EasyPlexDatabase
 * for 0 and the default, Application for 1. It returns the content or download DAO, or the stored
 * cuepointUrl string.
 */
package app.module

import android.app.Application
import android.content.Context
import app.ui.AppConfig
import com.pelnovik.data.local.EasyPlexDatabase
import dagger.internal.Factory
import javax.inject.Provider

class CuepointProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? = when (index) {
        0 -> (provider.get() as EasyPlexDatabase).contentDao()!!
        // getString falls back to AppConfig.apiBaseUrl when the key is missing, so the !! throws
        // only if that default is also null.
        1 -> (provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("cuepointUrl", AppConfig.apiBaseUrl)!!
        else -> (provider.get() as EasyPlexDatabase).downloadDao()!!
    }
}
