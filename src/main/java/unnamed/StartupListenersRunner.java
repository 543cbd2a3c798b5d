/*
 * Runs the keyed startup listeners inside one "Startup Listeners" trace span. In the main process
 * both maps run, and a coin flip on each call decides which map goes first. In any other process
 * only primaryListeners runs.
 */
package unnamed;

import java.util.Map;

/**
 * Runs the {@link StartupListener}s held in the given provider maps.
 */
@SuppressWarnings("rawtypes")
public final class StartupListenersRunner implements StartupStep {
  public final ContentGateway config;
  public final Map primaryListeners;
  public final Map secondaryListeners;

  public StartupListenersRunner(
      ContentGateway config,
      Map primaryListeners,
      Map secondaryListeners) {
    this.config = config;
    this.primaryListeners = primaryListeners;
    this.secondaryListeners = secondaryListeners;
  }

  @Override
  public final void run() {
    try (TraceSpan trace =
        FlowFactories.startSpan(221, "Startup Listeners")) {
      boolean isMain = config.isMainProcess();
      if (isMain) {
        // Run both listener maps, in random order.
        if (Math.random() < 0.5) {
          BackupUtil.runStartupListeners(primaryListeners);
          BackupUtil.runStartupListeners(secondaryListeners);
        } else {
          BackupUtil.runStartupListeners(secondaryListeners);
          BackupUtil.runStartupListeners(primaryListeners);
        }
      } else {
        // secondaryListeners never runs outside the main process.
        BackupUtil.runStartupListeners(primaryListeners);
      }
    }
  }
}
