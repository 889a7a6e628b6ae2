/*
 * Dagger factory with four branches chosen by index. It builds a ConnectivityMonitor from the
 * Application and its user session, a CueStore over the Preferences file, or the continue-watching
 * DAO. For any index above 2 it scans installed packages and always ends by returning null.
 */
package app.module

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.observers.ConnectivityMonitor
import app.prefs.CueStore
import com.pelnovik.data.local.EasyPlexDatabase
import dagger.internal.Factory
import javax.inject.Provider

class SecurityServiceProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? = when (index) {
        0 -> {
            val application = provider.get() as Application
            // The same Application instance is passed both to the monitor and to
            // AppModule.provideUserSession.
            ConnectivityMonitor(application, AppModule.provideUserSession(application))
        }
        1 -> CueStore((provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE))
        // The !! throws NullPointerException if the DAO getter returns null.
        2 -> (provider.get() as EasyPlexDatabase).continueWatchingDao()!!
        else -> {
            val pm = (provider.get() as Application).packageManager
            // Every get() with this index runs a full installed-applications query, even though
            // the branch produces no value.
            val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)

            // The results of these checks are not used.
            for (info: ApplicationInfo in apps) {
                if (!info.packageName.equals("com.thirdparty.superuser") &&
                    !info.packageName.equals("org.adaway") &&
                    !info.packageName.equals("eu.chainfire.supersu") &&
                    !info.packageName.equals("com.noshufou.android.su") &&
                    !info.packageName.equals("com.koushikdutta.superuser") &&
                    !info.packageName.equals("com.zachspong.temprootremovejb") &&
                    !info.packageName.equals("com.ramdroid.appquarantine")) {
                    // This comparison is reached only for names outside the seven listed above,
                    // and its Boolean result is dropped.
                    info.packageName.equals("com.topjohnwu.magisk")
                }
            }
            null
        }
    }
}
