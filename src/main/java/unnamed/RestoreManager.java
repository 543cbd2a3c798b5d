package unnamed;

import android.content.Context;

/**
 * The application's restore manager (BaseApplication.onCreate keeps it on the application; the
 * flow activities take it). It holds the user setup state, which is ready once the manager is
 * built: no file shows other start work.
 */
public final class RestoreManager {
  private final UserSetupState userSetupState = new UserSetupState();

  public RestoreManager(Context context) {
    userSetupState.markReady();
  }

  public UserSetupState getUserSetupState() {
    return userSetupState;
  }
}
