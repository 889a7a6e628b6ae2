package reactive;

import flows.FlowCreate;

import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;

/**
 * RxJava's FlowableOnSubscribe as the app's flows of changes implement it: each subscription hands its emitter,
 * with the emitter's resource slot, to {@link #registerSyncListener}.
 */
public interface EmitterSource extends FlowableOnSubscribe<Object> {
    void registerSyncListener(FlowCreate.BaseEmitter emitter);

    @Override
    default void subscribe(FlowableEmitter<Object> emitter) {
        registerSyncListener(new FlowCreate.BaseEmitter<>(emitter));
    }
}
