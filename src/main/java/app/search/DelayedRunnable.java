package app.search;

import tasks.Task;

public final class DelayedRunnable implements Task {
  public final int mode;
  public final AdUnitConfig.AdUnitDefaults host;

  @Override
  public final void run() {
    // Both branches pass host.config.value to host.config.consumer, so mode does not change what
    // runs.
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
