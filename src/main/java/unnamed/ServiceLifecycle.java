package unnamed;

import android.app.Service;

/**
 * The lifecycle of the migrate service that runs a Wi-Fi D2D session: the session settings that the
 * Wi-Fi service hands its controllers (BaseController.settings).
 */
public final class ServiceLifecycle implements Settings {
  public final Service service;

  public ServiceLifecycle(Service service) {
    this.service = service;
  }
}
