package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ErrorStateMapperTest {
    @Test
    public void aFailedCableConnectionFallsBackToTheWifiOnlyStateAfterItsTimeout() {
        ErrorState2 state = ErrorStateMapper.errorFor(UsbWifiConnectionState.WIFI_CONNECTED_USB_CONNECTION_FAILURE, false);
        assertEquals(CableConnectionError.class, state.getClass());
        assertEquals(Integer.valueOf(60), state.homepageTimeout);
        assertEquals(new WifiConnectedUsbDisconnected(false), state.next);
        assertEquals(true, state.highlighted);
        assertNull(state.next.homepageTimeout);
    }
}
