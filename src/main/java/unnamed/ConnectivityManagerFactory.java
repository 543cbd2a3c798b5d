package unnamed;

import android.net.ConnectivityManager;

/**
 * A slot of the DI graph read as the system's ConnectivityManager (UsbSwitchoverConditionCheckerProvider). No file shows which binding fills it: the
 * factory casts the slot to this type and calls get().
 */
public interface ConnectivityManagerFactory extends InstanceProvider<ConnectivityManager> {
}
