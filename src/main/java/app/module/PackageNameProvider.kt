/*
 * Dagger factory that casts its Provider to Application and returns either the package name,
 * logged at debug level first, or a CommentFilter over the Preferences file.
 */
package app.module

import android.app.Application
import android.content.Context
import timber.log.Timber
import session.CommentFilter
import dagger.internal.Factory
import javax.inject.Provider

class PackageNameProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any> {
    override fun get(): Any = when (index) {
        0 -> {
            val application = provider.get() as Application
            // Timber writes this line only if a Tree has been planted.
            Timber.d("%s", application.packageName)
            application.packageName
        }
        else -> CommentFilter((provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE))
    }
}
