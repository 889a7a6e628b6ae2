/*
 * Dagger factory in which index selects a SettingsTranslator over ApiConfig, a stored cuepoint
 * string, a Boolean that compares a stored value with AppModule's current secret, or the settings
 * DAO.
 */
package app.module

import android.app.Application
import android.content.Context
import app.api.ApiConfig
import app.ui.AppConfig
import app.endpoints.ServiceEndpoints
import app.settings.SettingsTranslator
import com.pelnovik.data.local.EasyPlexDatabase
import com.stringcare.library.SC
import dagger.internal.Factory
import javax.inject.Provider

class SettingsProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> SettingsTranslator(provider.get() as ApiConfig)
        // When no cuepoint is stored, the default is SC.b applied to AppConfig.apiKey, and the !!
        // throws only if that result is null too.
        1 -> (provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString("cuepoint", SC.b(AppConfig.apiKey))!!
        // Returns true when the value stored under ServiceEndpoints.key() differs from
        // provideCurrentSecret(). A missing entry falls back to the text "true", since the secret
        // equals itself, so the result is then true unless the secret is exactly "true".
        2 -> !(provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(ServiceEndpoints.key(), AppModule.provideCurrentSecret().equals(AppModule.provideCurrentSecret()).toString())!!.equals(AppModule.provideCurrentSecret())
        else -> (provider.get() as EasyPlexDatabase).settingsDao()
    }
}
