// Stand-in for setupcompat's footer button spec source (the app's renamed copy): tells the footer
// buttons registered with it when their look has to be applied again.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpecLoader {
  private final List<Runnable> listeners = new ArrayList<>();

  public void addListener(Runnable listener) {
    listeners.add(listener);
  }

  /** Runs every registered listener, in the order they were added. */
  public void notifyChanged() {
    for (Runnable listener : new ArrayList<>(listeners)) {
      listener.run();
    }
  }
}
