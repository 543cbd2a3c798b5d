/*
 * A view model holding a transport-status state flow whose initial value is the unknown
 * multi-transport status.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransportStatusModel extends ViewModelBase {
    public final MutableStateFlow transportStatus = FlagFactory.create(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);

}
