/*
 * Dagger factory returning the app's private Preferences file from the injected Application.
 * Providers in this package open the same name with the same mode, so they all share one file.
 */
package app.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class PreferencesProvider(
    val module: AppModule,
    applicationProvider: dagger.internal.Provider<Application>
) : Factory<SharedPreferences> {
    /**
     * The dagger.internal.Provider argument is stored directly under the javax.inject.Provider
     * type, which compiles because it is a subtype.
     */
    val applicationProvider: Provider<Application> = applicationProvider

    override fun get(): SharedPreferences {
        val application = applicationProvider.get()
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
    }
}
