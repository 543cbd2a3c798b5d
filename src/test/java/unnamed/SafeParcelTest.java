package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's safe-parcel values read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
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
    public void aValueReadsBackItsFields() {
        SourceXosSession session = roundTrip(new SourceXosSession(3, 1234567890123L), SourceXosSession.CREATOR);
        assertEquals(3, session.count);
        assertEquals(1234567890123L, session.timestampMillis);
        assertEquals(new RomanescoIndexHolder(7), roundTrip(new RomanescoIndexHolder(7), RomanescoIndexHolder.CREATOR));
    }

    @Test
    public void aPayloadReadsBackItsContactCounts() {
        RomanescoPayload payload = new RomanescoPayload("backup", 5L,
                java.util.Arrays.asList(new RomanescoPayloadItem("com.google", 12), new RomanescoPayloadItem("sim", 3)),
                "phone", 6L, 7L, new RomanescoIndexHolder(1));
        RomanescoPayload read = roundTrip(payload, RomanescoPayload.CREATOR);
        assertEquals(payload, read);
        assertEquals(12, ((RomanescoPayloadItem) read.getItems().get(0)).count.intValue());
    }

    @Test
    public void aFieldLeftOutReadsAsNull() {
        assertNull(roundTrip(new RomanescoIndexHolder(null), RomanescoIndexHolder.CREATOR).index);
    }
}
