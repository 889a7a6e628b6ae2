/*
 * Runs one of two deferred actions chosen by kind; any kind other than 0 passes an adapter, a list
 * and an ad network init result to a static callback.
 */
package androidx.room

import com.facebook.ads.AudienceNetworkAds
import androidx.sqlite.db.SupportSQLiteQuery

class o_2(@JvmField val kind: Int,
          @JvmField val receiver: Any?, @JvmField val firstArgument: Any?, @JvmField val secondArgument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val database = receiver as QueryInterceptorDatabase
                val query = firstArgument as SupportSQLiteQuery
                val program = secondArgument as QueryInterceptorProgram
                query.getSql()
                throw NullPointerException()
            }
            else -> {
                // firstArgument must be a List and secondArgument an InitResult, or the casts
                // throw.
                com.appodeal.ads.adapters.meta.a_2.b(receiver as com.appodeal.ads.adapters.meta.a_2,
                        firstArgument as List<*>, secondArgument as AudienceNetworkAds.InitResult)
            }
        }
    }
}
