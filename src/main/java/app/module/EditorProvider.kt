/*
 * Dagger factory that returns an editor for the app's private Preferences file, looked up from the
 * injected Application on each get().
 */
package app.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.internal.Factory
import javax.inject.Provider

class EditorProvider(
    val module: AppModule,
    applicationProvider: dagger.internal.Provider<Application>
) : Factory<SharedPreferences.Editor> {
    val applicationProvider: Provider<Application> = applicationProvider

    override fun get(): SharedPreferences.Editor {
        val application = applicationProvider.get()
        // Each call returns a new Editor, and its changes take effect only after the caller
        // invokes apply() or commit().
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit()
    }
}
