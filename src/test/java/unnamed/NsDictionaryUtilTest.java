package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.dd.plist.NSDictionary;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reading lockdown plist replies: strings and numbers by key, and the errors for absent or mistyped values. */
@RunWith(RobolectricTestRunner.class)
public class NsDictionaryUtilTest {
    @Test
    public void readsValuesAndReportsAbsentOrMistypedOnes() {
        NSDictionary reply = new NSDictionary();
        reply.put("Request", "GetValue");
        reply.put("ProtocolVersion", 2);

        assertEquals("GetValue", NsDictionaryUtil.getString(reply, "Request"));
        assertEquals("2", NsDictionaryUtil.getStringOrNull(reply, "ProtocolVersion"));
        assertEquals(2, NsDictionaryUtil.getInt(reply, "ProtocolVersion"));
        assertNull(NsDictionaryUtil.getStringOrNull(reply, "Key"));
        assertEquals(75, assertThrows(PairingException.class, () -> NsDictionaryUtil.getString(reply, "Key")).errorCode);
        assertEquals(72, assertThrows(PairingException.class, () -> NsDictionaryUtil.getInt(reply, "Request")).errorCode);
    }
}
