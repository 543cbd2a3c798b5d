package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The source phone stores its device token and session: the stored TokenData is replaced by a copy that holds both. */
public class TokenStoreBuilderTest {
    @Test
    public void storedTokenIsReplacedWithTheNewTokenAndSession() {
        TokenData stored = (TokenData) new TokenStoreBuilder(new byte[] {1}, 3L, null)
                .invoke(TokenData.DEFAULT_INSTANCE, null);

        TokenData updated = (TokenData) new TokenStoreBuilder(new byte[] {7, 8}, 42L, null).invoke(stored, null);

        assertArrayEquals(new byte[] {7, 8}, updated.token.toByteArray());
        assertEquals(42L, updated.sessionId);
        // The stored message itself is left as it was.
        assertArrayEquals(new byte[] {1}, stored.token.toByteArray());
        assertEquals(3L, stored.sessionId);
        assertEquals(0L, TokenData.DEFAULT_INSTANCE.sessionId);
    }
}
