package unnamed;

/**
 * The session-settings dependency that the D2D controllers take and keep (BaseController.settings):
 * the USB service passes its session tracker, the Wi-Fi service its service lifecycle.
 */
public interface Settings {
}
