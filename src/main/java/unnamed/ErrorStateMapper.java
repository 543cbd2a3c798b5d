/*
 * Turns the combined USB/WiFi status into an ErrorState2 for display. It also holds defaultStatus,
 * the flow that MultiTransportStateTracker publishes to when the service has analytics enabled.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorStateMapper {
    /**
     * Holds MULTI_TRANSPORT_STATUS_UNKNOWN until the first publish.
     */
    public static final MutableStateFlow defaultStatus = FlagFactory.of(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);

    // Maps the combined transport status (by ordinal) to the error state to show, or null when there is none.
    public static final ErrorState2 errorFor(UsbWifiConnectionState status, boolean isMultiTransportUiV2) {
        // A null status gives null, and so do ordinals 0, 7, 9 and anything above 11. The switch
        // is on ordinals, so reordering the enum constants changes which error each status shows.
        if (status != null) {
            switch (status.ordinal()) {
                case 1:
                case 6:
                    return UsbConnectionRetryError.INSTANCE;
                case 2:
                    return WifiConnectionRetryError.INSTANCE;
                case 3:
                    return UsbConnectionFailureError.INSTANCE;
                case 4:
                    return UsbDisconnectedSilentError.INSTANCE;
                case 5:
                    return new WifiConnectedUsbDisconnected(isMultiTransportUiV2);
                case 8:
                    return new CableConnectionError(isMultiTransportUiV2);
                case 10:
                    return NoWifiErrorState.INSTANCE;
                case 11:
                    return UsbDisconnectedError.INSTANCE;
                default:
                    break;
            }
        }
        return null;
    }
}
