package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The app's setup state that the flow activities wait for: it holds itself as its value once it
 * is ready, so observers run then (the screens show the welcome placeholder until it is).
 */
public final class UserSetupState extends LiveData<UserSetupState> {

  /** Whether the state is ready (its value is set). */
  public boolean isInitialized() {
    return getValue() != null;
  }

  /** Marks the state ready; observers are told on the main thread. */
  void markReady() {
    postValue(this);
  }
}
