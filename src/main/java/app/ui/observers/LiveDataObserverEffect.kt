/*
 * Mirrors a LiveData into a Compose MutableState while a disposable effect is active. invoke
 * subscribes an ObserverAdapter of kind 0, which writes each value into stateHolder, and returns
 * an ObserverDisposable holding the LiveData and that observer.
 */
package app.ui.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class LiveDataObserverEffect(
    liveData: MutableLiveData<Any?>,
    lifecycleOwner: LifecycleOwner,
    stateHolder: MutableState<Any?>
) : Lambda<Any>(1),
    Function1<DisposableEffectScope, Any> {

    @JvmField
    val liveData: LiveData<Any?> = liveData

    @JvmField
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    @JvmField
    val stateHolder: MutableState<Any?> = stateHolder

    override fun invoke(scope: DisposableEffectScope): Any {
        val observer = ObserverAdapter(stateHolder, 0)

        // Because the observation is tied to lifecycleOwner, LiveData delivers values only while
        // the owner is at least started.
        liveData.observe(lifecycleOwner, observer)

        return ObserverDisposable(liveData, observer)
    }
}
