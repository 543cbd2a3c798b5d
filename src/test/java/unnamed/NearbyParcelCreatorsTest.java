package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shared Nearby creators read what the parcels write, and each kind id reads one type. */
@RunWith(RobolectricTestRunner.class)
public class NearbyParcelCreatorsTest {
    @Test
    public void aLabeledConfigReadsBackItsPayloadAndDevice() {
        ParcelablePayload payload = new ParcelablePayload();
        payload.id = 77L;
        payload.bytes = new byte[] {1, 2, 3};
        DctDevice device = new DctDevice("ep1", null, "aa:bb", null);
        Parcel parcel = Parcel.obtain();
        new LabeledConfig("phone", payload, true, 3, null, null, device).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        LabeledConfig read = LabeledConfig.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("phone", read.label);
        assertTrue(read.enabled);
        assertEquals(3, read.level);
        assertEquals(77L, read.config.id);
        assertArrayEquals(new byte[] {1, 2, 3}, read.config.bytes);
        assertEquals(device, read.device);
        assertEquals("ep1", read.device.getId());
    }

    @Test
    public void eachKindReadsTheTypeItsArraysHold() {
        for (int kind = -1; kind <= 21; kind++) {
            for (Parcelable.Creator creator : new Parcelable.Creator[] {
                    new MultiTypeParcelCreator(kind), new ParcelCreatorDispatcher(kind)}) {
                Parcel parcel = Parcel.obtain();
                ComparatorUtils.endWrite(parcel, ComparatorUtils.beginWrite(parcel, 20293));
                parcel.setDataPosition(0);
                Object read = creator.createFromParcel(parcel);
                parcel.recycle();
                assertSame(creator.getClass().getSimpleName() + " kind " + kind,
                        creator.newArray(1).getClass().getComponentType(), read.getClass());
            }
        }
    }
}
