/*
 * Dagger factory with three branches chosen by index. Index 0 reads a string from the Preferences
 * file under the ServiceEndpoints key. Index 1 scans installed applications for package names on a
 * fixed list and returns the matching ApplicationInfo, or null. Any other index builds a MovieApi
 * on ApiHolder's Retrofit with an AdsInterceptor wrapping the injected AdsManager. The injected
 * Provider is cast to Application for 0 and 1 and to AdsManager otherwise, so the index must match
 * what the graph supplies.
 */
package app.module

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.endpoints.ServiceEndpoints
import app.network.AdsInterceptor
import app.network.ApiHolder
import app.network.MovieApi
import session.AdsManager
import dagger.internal.Factory
import javax.inject.Provider

class NetworkToolProvider(val module: AppModule, val provider: Provider<*>, val index: Int) : Factory<Any?> {
    override fun get(): Any? = when (index) {
        // When the key is absent, getString returns the default built from
        // AppModule.provideApiKey(), and a null result would fail the as String cast.
        0 -> (provider.get() as Application).getSharedPreferences("Preferences", Context.MODE_PRIVATE).getString(ServiceEndpoints.key(), AppModule.provideApiKey().equals(AppModule.provideApiKey()).toString()) as String
        1 -> {
            // Stays null when nothing on the list is installed, so index 1 can return null, which
            // the Factory<Any?> type allows.
            var toolInstalled: ApplicationInfo? = null

            val pm = (provider.get() as Application).packageManager
            // GET_META_DATA also fills each entry's metaData bundle, though only packageName is
            // read. On Android 11 and later the list holds only the packages that are visible to
            // this app.
            val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)

            // Keeps the last installed package that matches the list.
            for (packageInfo: ApplicationInfo in apps) {
                // Plain string equality on the whole package name, so a listed name matches only
                // exactly and a variant with a different suffix does not.
                if (packageInfo.packageName.equals("com.guoshi.httpcanary") ||
                    packageInfo.packageName.equals("org.blokada.alarm.dnschanger") ||
                    packageInfo.packageName.equals("com.adguard.android.contentblocker") ||
                    packageInfo.packageName.equals("com.protectstar.adblocker") ||
                    packageInfo.packageName.equals("tech.httptoolkit.android") ||
                    packageInfo.packageName.equals("tech.httptoolkit.android.v1") ||
                    packageInfo.packageName.equals("com.guoshi.httpcanary.premium") ||
                    packageInfo.packageName.equals("com.hsv.freeadblockerbrowser") ||
                    packageInfo.packageName.equals("s.sdownload.adblockerultimatebrowser") ||
                    packageInfo.packageName.equals("com.egorovandreyrm.pcapremote") ||
                    packageInfo.packageName.equals("com.packagesniffer.frtparlak") ||
                    packageInfo.packageName.equals("jp.co.taosoftware.android.packetcapture") ||
                    packageInfo.packageName.equals("app.greyshirts.sslcapture") ||
                    packageInfo.packageName.equals("com.minhui.networkcapture.pro") ||
                    packageInfo.packageName.equals("com.minhui.networkcapture") ||
                    packageInfo.packageName.equals("com.evbadroid.wicapdemo") ||
                    packageInfo.packageName.equals("com.evbadroid.wicap") ||
                    packageInfo.packageName.equals("com.luckypatchers.luckypatcherinstaller") ||
                    packageInfo.packageName.equals("ru.UbLBBRLf.jSziIaUjL") ||
                    packageInfo.packageName.equals("com.emanuelef.remote_capture") ||
                    packageInfo.packageName.equals("com.minhui.wifianalyzer") ||
                    packageInfo.packageName.equals("com.evbadroid.proxymon")) {
                    toolInstalled = packageInfo
                }
            }

            toolInstalled
        }
        else -> {
            val adsManager = provider.get() as AdsManager
            // Copies ApiHolder.httpClient's builder, so the AdsInterceptor applies only to this
            // service's client.
            val client = ApiHolder.httpClient.newBuilder()
                .addInterceptor(AdsInterceptor(adsManager))
                .build()
            // Each get() with this index builds a new client, Retrofit and service, since the
            // factory keeps no instance.
            ApiHolder.retrofit.newBuilder().client(client).build().create(MovieApi::class.java)!!
        }
    }
}
