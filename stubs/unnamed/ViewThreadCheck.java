// Stand-in for android.view.View's wrong-thread listener registry (View.registerCalledFromWrongThreadListener,
// SDK 37), which the host's android-all 35 lacks: listeners are kept, and this platform reports no
// wrong-thread view calls, so none is told.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewThreadCheck {
  private static final List<WrongThreadListener> listeners = new CopyOnWriteArrayList<>();

  private ViewThreadCheck() {}

  public static void registerCalledFromWrongThreadListener(WrongThreadListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }
}
