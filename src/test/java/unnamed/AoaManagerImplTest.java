package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.IUsbSerialReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cable migration switches the other phone into USB accessory mode (AOA) before it talks to it. */
@RunWith(RobolectricTestRunner.class)
public class AoaManagerImplTest {
    /** A phone on the cable that speaks AOA protocol {@code version}; it records each control request. */
    static final class Phone extends UsbDeviceConnection {
        final int version;
        final List<String> requests = new ArrayList<>();
        boolean closed;

        Phone(UsbDevice device, int version) {
            super(device);
            this.version = version;
        }

        @Override
        public int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            if (request == 51) {
                buffer[0] = (byte) version;
            }
            requests.add(request + (request == 52 ? ":" + index + "=" + new String(buffer, 0, length, StandardCharsets.UTF_8) : ""));
            return request == 53 ? 0 : length;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private static UsbDevice device(int vendorId, int productId) {
        return new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "maker", "phone", "1.0",
                new UsbConfiguration[0], "serial", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
            @Override
            public String getSerial(String packageName) {
                return "serial";
            }
        });
    }

    private static AoaManagerImpl manager(Phone phone) {
        return new AoaManagerImpl(new UsbPortManager(RuntimeEnvironment.getApplication(), null) {
            @Override
            public UsbDeviceConnection openDevice(UsbDevice device) {
                return phone;
            }
        });
    }

    private final AoaMetadata metadata = new AoaMetadata("Google", "Restore", "Copy data", "1", "https://example.com", "42");

    @Test
    public void aPhoneThatSpeaksAoaGetsTheStringsThenTheStartRequest() {
        UsbDevice usb = device(0x1234, 0x5678);
        Phone phone = new Phone(usb, 2);

        assertEquals(Boolean.TRUE, manager(phone).setAccessoryMode(usb, metadata));
        assertEquals(List.of("51", "52:0=Google", "52:1=Restore", "52:2=Copy data", "52:3=1",
                "52:4=https://example.com", "52:5=42", "53"), phone.requests);
        assertTrue(phone.closed);
    }

    @Test
    public void aPhoneWithoutAoaIsLeftAlone() {
        UsbDevice usb = device(0x1234, 0x5678);
        Phone phone = new Phone(usb, 0);

        assertEquals(Boolean.FALSE, manager(phone).setAccessoryMode(usb, metadata));
        assertEquals(List.of("51"), phone.requests);
        assertTrue(phone.closed);
    }

    @Test
    public void onlyAGoogleDeviceAlreadyInAccessoryModeIsSupported() {
        AoaManagerImpl manager = manager(null);
        assertTrue(manager.isSupported(device(0x18D1, 0x2D01)));
        assertFalse(manager.isSupported(device(0x18D1, 0x4EE7)));
        assertFalse(manager.isSupported(device(0x04E8, 0x2D00)));
    }
}
