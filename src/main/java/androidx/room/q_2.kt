/*
 * Runs one of three deferred actions chosen by kind, with items and sortKey holding the list and
 * extra value that kind needs. Kind 1 stores download info through the engine's repository,
 * replacing or adding it as a preference decides; the other kinds deal with a query interceptor
 * database or an ad adapter's load error.
 */
package androidx.room

import com.pelnovik.R
import com.appodeal.ads.networking.LoadingError
import androidx.room.QueryInterceptorDatabase as r_2
import entities.DownloadInfo
import app.listeners2.SettingsModel

import java.util.ArrayList

class q_2 private constructor(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val items: List<*>?, @JvmField val sortKey: Comparable<*>?) : Runnable {
    /**
     * Always builds kind 2, whose branch passes the LoadingError, stored in sortKey, to the
     * adapter's static callback.
     */
    constructor(adapter: com.appodeal.ads.adapters.bidmachine.b_2?, list: ArrayList<*>?, error: LoadingError?) : this(kind = 2, receiver = adapter, items = list, sortKey = error)

    constructor(target: Any?, comparable: Comparable<*>?, list: ArrayList<*>?, kind: Int) : this(kind = kind, receiver = target, items = list, sortKey = comparable)

    override fun run() {
        when (kind) {
            0 -> {
                val database = receiver as r_2
                val sql = sortKey as String
                throw NullPointerException()
            }
            1 -> {
                val viewModel = receiver as SettingsModel
                val info = sortKey as DownloadInfo
                val list = items as ArrayList<*>
                val settings = viewModel.settings

                val resources = settings.resources
                val key = resources.getString(R.string.pref_key_replace_duplicate_downloads)

                var prefs = settings.preferences
                // An unset preference reads as true, so by default an existing download is
                // replaced rather than added again.
                val replace = prefs.getBoolean(key, true)

                val engine = viewModel.engine
                if (replace) {
                    engine.repositoryProvider.get().replaceDownload(info, list)
                } else {
                    engine.repositoryProvider.get().addDownload(info, list)
                }
            }
            else -> {
                com.appodeal.ads.adapters.bidmachine.b_2.b(receiver as com.appodeal.ads.adapters.bidmachine.b_2, items,
                        sortKey as LoadingError)
            }
        }
    }
}
