/*
 * Collects values offered by concurrent callers in one lock-free state field, which can switch to
 * a cancelled or done state that turns later values away. Both tryResume and cancel loop on a
 * compare-and-set through stateUpdater, so losing a race just means reading the state again.
 * tryAccept and invoke adapt these two methods to the Resumable, Waiter and cancel-handler
 * interfaces.
 */
package app.sync

import collections.listCreate
import collections.listCreateWith
import concurrent.Segment
import context.CoroutineContext
import coroutines.CancelHandler
import coroutines.OpDescriptor
import coroutines.Waiter
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 *  Collects the values offered to this slot until it is done or cancelled.
 */
class ResumableSlot<R> : CancelHandler(),
    Resumable, Waiter {
    inner class CancelledMarker

    /**
     * Must stay volatile and keep the name "state", because stateUpdater finds this field by that
     * name and the updater accepts only a volatile field.
     */
    @Volatile
    private var state: Any? = null

    /**
     * Moves the slot to the cancelled state unless it is already done.
     */
    override fun cancel(e: Throwable?) {
        // Retries until it either sees DONE, which it leaves as it is, or wins the
        // compare-and-set. Winning replaces any list already collected, and tryResume then returns
        // 2.
        while (true) {
            val current = stateUpdater.get(this)
            if (current === SlotStates.DONE) {
                return
            }
            if (stateUpdater.compareAndSet(this, current, SlotStates.CANCELLED)) {
                return
            }
        }
    }

    /**
     * Returns 1 when the value was added, 2 when the slot is cancelled, and 3 when it is done or
     * holds a CancelledMarker. A failed compare-and-set reads the state again instead of
     * returning.
     */
    fun tryResume(value: Any?): Int {
        while (true) {
            return when (val state = stateUpdater.get(this)) {
                // another operation is in progress, read the state again
                is OpDescriptor -> {
                    continue
                }

                SlotStates.DONE, is ResumableSlot<*>.CancelledMarker -> 3
                SlotStates.CANCELLED -> 2
                // first value starts the list
                SlotStates.EMPTY -> {
                    val newState = value.listCreate()
                    if (stateUpdater.compareAndSet(this, state, newState)) {
                        1
                    } else {
                        continue
                    }
                }
                is List<*> -> {
                    val newState = value.listCreateWith(state)
                    if (stateUpdater.compareAndSet(this, state, newState)) {
                        1
                    } else {
                        continue
                    }
                }
                else -> error("Unexpected state: $state")
            }
        }
    }

    /**
     * Only a newly recorded value counts as accepted, so a cancelled or done slot gives false.
     */
    override fun tryAccept(value: Any, other: Any?): Boolean {
        return tryResume(value) == 1
    }

    override fun onCancellation(handler: Segment<*>, index: Int) {
    }

    override fun getContext(): CoroutineContext? = null

    /**
     * A non-null argument that is not a Throwable makes the cast throw ClassCastException before
     * cancel runs.
     */
    override fun invoke(o: Any?) {
        cancel(o as Throwable?)
    }


    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ResumableSlot<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(
            ResumableSlot::class.java,
            Any::class.java,
            "state"
        )
    }
}
