/*
 * Runs one of two calls on the comments adapter's loader when this action is triggered: kind 0
 * loads from the adapter's initial key, and any other kind refreshes from its last key.
 */
package app.ads;

import io.reactivex.rxjava3.functions.Action;

public final class TaskRunnable implements Action {
    public final int kind;
    public final CommentsAdapter.CommentsLoader owner;

    public TaskRunnable(CommentsAdapter.CommentsLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CommentsAdapter adapter = owner.adapter;
                adapter.loader.load(adapter.initialKey);
                break;
            }
            default: {
                CommentsAdapter adapter = owner.adapter;
                adapter.loader.refresh(adapter.lastKey);
                break;
            }
        }
    }
}
