/*
 * Bundles many small deferred callbacks into one Runnable type: kind picks a branch, and run casts
 * receiver and argument to what that branch needs before calling into it. Most branches just
 * forward to a static or dispatcher method of another library, such as ad SDK callbacks, ExoPlayer
 * audio and video event dispatchers, Facebook app-event and login helpers, and animation
 * utilities. Kind 1 carries cancellation over to a worker's future, kind 9 ends a scheduled job,
 * and kind 16 delivers a batch of events to a remote sink. Kinds above 17 go to the final branch.
 */
package androidx.room

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.view.View
import android.view.animation.Animation

import batch.EventBatch
import com.amazon.device.ads.DTBMetricsProcessor
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils
import dispatch.Dispatcher
import futures.BaseFuture
import remote.RemoteEventSink
import worker.WorkerRunner

class p_2(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {
    /**
     * Builds kind 7 with the String first and the ViewIndexer second, the reverse of the primary
     * constructor's receiver-then-argument order; run still reads them back by field.
     */
    constructor(argument: String?, receiver: ViewIndexer?) : this(kind = 7, receiver = receiver, argument = argument)

    override fun run() {
        when (kind) {
            0 -> {
                val database = receiver as r_2
                val query = argument as String
                throw NullPointerException()
            }
            1 -> {
                // The result future is checked only once, when this runs; if it is cancelled
                // later, nothing here reacts.
                val runner = receiver as WorkerRunner
                val future = argument as ListenableFuture<*>
                // A cancelled result future also cancels the worker's own future
                if (runner.resultFuture.value is BaseFuture.Cancelled) {
                    // cancel(true) lets the future interrupt its task if that task is already
                    // running.
                    future.cancel(true)
                }
            }
            2 -> {
                val processor = receiver as DTBMetricsProcessor
                val metrics = argument as List<*>
                // The processor is passed back as the first argument of a static helper together
                // with the metrics list, a pattern that several forwarding branches below share.
                DTBMetricsProcessor.b(processor, metrics)
            }
            3 -> {
                val dispatcher = receiver as com.applovin.exoplayer2.b.g_2.a_2
                val message = argument as String
                com.applovin.exoplayer2.b.g_2.a_2.g(dispatcher, message)
            }
            4 -> {
                val dispatcher = receiver as com.applovin.exoplayer2.d.g_2.a_2
                val listener = argument as com.applovin.exoplayer2.d.g_2
                com.applovin.exoplayer2.d.g_2.a_2.c(dispatcher, listener)
            }
            5 -> {
                val dispatcher = receiver as com.applovin.exoplayer2.m.n_2.a_2
                val exception = argument as Exception
                com.applovin.exoplayer2.m.n_2.a_2.a(dispatcher, exception)
            }
            6 -> {
                AppEventsLoggerImpl.Companion.b(receiver as Context, argument as AppEventsLoggerImpl)
            }
            7 -> {
                ViewIndexer.a(argument as String, receiver as ViewIndexer)
            }
            8 -> {
                val loginButton = receiver as LoginButton
                val settings = argument as FetchedAppSettings
                LoginButton.d(loginButton, settings)
            }
            9 -> {
                val service  = receiver as JobInfoSchedulerService
                val parameters = argument as JobParameters
                val classInit = JobInfoSchedulerService.c
                // Passing false to jobFinished tells the platform job scheduler not to reschedule
                // this job, so the work counts as done.
                service.jobFinished(parameters, false)
            }
            10 -> {
                val dispatcher = receiver as AudioRendererEventListener.EventDispatcher
                val str = argument as String
                val utilInit = Util.a
                dispatcher.b.e(str)
            }
            11 -> {
                val mediaSource = receiver as ImaServerSideAdInsertionMediaSource
                val adPlaybackState = argument as AdPlaybackState
                mediaSource.p0(adPlaybackState)
            }
            12 -> {
                val dispatcher = receiver as VideoRendererEventListener.EventDispatcher
                val videoSize = argument as VideoSize
                val utilInit = Util.a
                dispatcher.b.k(videoSize)
            }
            13 -> {
                val nativeAd = receiver as LevelPlayNativeAd
                val adInfo = argument as AdInfo
                LevelPlayNativeAd.e(nativeAd, adInfo)
            }
            14 -> {
                val testSuite = receiver as com.ironsource.mediationsdk.testSuite.e.b_2
                val str = argument as String
                com.ironsource.mediationsdk.testSuite.e.b_2.d(testSuite, str)
            }
            15 -> {
                val view = receiver as View
                val animation = argument as Animation
                AnimationUtils.c(view, animation)
            }
            16 -> {
                val delivery = receiver as Dispatcher.Delivery
                val event = argument as EventBatch
                // Any Throwable from reading the sink or items, from the cast to RemoteEventSink
                // or from send is caught and dropped without logging; nothing here retries the
                // batch.
                try {
                    val sink = delivery.sink
                    val items = event.items
                    (sink as RemoteEventSink).send(items)
                } catch (ignored: Throwable) {
                }
            }
            17 -> {
                val lifecycleCallbacks = receiver as io.sentry.android.core.b_2
                val activity = argument as Activity
                lifecycleCallbacks.a.a.a(activity)
            }
            else -> {
                // Every kind above 17 ends here, so any such runnable must hold a matching
                // integration and transaction.
                val integration = receiver as io.sentry.android.core.n_2
                val transaction = argument as io.sentry.x_2
                integration.b(transaction)
            }
        }
    }
}
