package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Key material, key versions and boolean pairs read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class KeyParcelsTest {
    private static Object roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void eachCreatorReadsItsOwnLayout() {
        KeyMaterial key = new KeyMaterial(4, new byte[] {1, 2, 3});
        assertEquals(key, roundTrip(key, KeyMaterial.CREATOR));
        KeyVersionInfo version = new KeyVersionInfo(4, 1700000000123L);
        assertEquals(version, roundTrip(version, KeyVersionInfo.CREATOR));
        BooleanPairParcelable pair = (BooleanPairParcelable) roundTrip(new BooleanPairParcelable(false, true), BooleanPairParcelable.CREATOR);
        assertEquals(false, pair.enabled);
        assertEquals(true, pair.wifiOnly);
    }
}
