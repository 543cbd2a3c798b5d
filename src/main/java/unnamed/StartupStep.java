// guess: one step of the app's start-up work (StartupListenersRunner runs the startup listeners).
package unnamed;

public interface StartupStep {
  void run();
}
