/*
 * An RxJava Action that, when run, passes the host config's value to the host config's consumer.
 * Whatever mode holds, the call made is the same.
 */
package app.search;

import io.reactivex.rxjava3.functions.Action;

public final class DelayedRunnable implements Action {
  public final int mode;
  public final AdUnitConfig.AdUnitDefaults host;

  @Override
  public final void run() {
    switch (mode) {
      case 0 : {
        host.config.consumer.accept(host.config.value);
      } break;
      default : {
        host.config.consumer.accept(host.config.value);
      } break;
    }

  }

  public DelayedRunnable(AdUnitConfig.AdUnitDefaults host, int mode) {
          this.host = host;
                this.mode = mode;
                }
}
