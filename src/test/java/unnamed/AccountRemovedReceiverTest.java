package unnamed;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAccountManager;

/** The first commit's AccountRemovedReceiver, given its listener through a ConfigWrapper. */
@RunWith(RobolectricTestRunner.class)
public class AccountRemovedReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Account first = new Account("first@example.com", "com.google");
    private final Account second = new Account("second@example.com", "com.google");
    private int removed;

    private AccountRemovedReceiver receiverFor(Account account) {
        ShadowAccountManager accounts = Shadows.shadowOf(android.accounts.AccountManager.get(context));
        accounts.addAccount(first);
        accounts.addAccount(second);
        AccountRemovedListener listener = () -> removed++;
        return new AccountRemovedReceiver(new ConfigWrapper<>(listener), account);
    }

    @Test
    public void forwardsOnlyTheBroadcastForItsAccount() {
        AccountRemovedReceiver receiver = receiverFor(second);
        receiver.onReceive(context, new Intent().putExtra("account_index", 0));
        assertEquals(0, removed);
        receiver.onReceive(context, new Intent().putExtra("account_index", 1));
        assertEquals(1, removed);
        receiver.onReceive(context, new Intent());
        receiver.onReceive(context, new Intent().putExtra("account_index", 2));
        assertEquals(1, removed);
    }

    @Test
    public void holderReadsUnderEveryNameReachTheOneItsClassWrites() {
        // LongValueConverter writes only convert(); get() and value() must reach it.
        LongValueConverter converter = new LongValueConverter(12345L, 9);
        assertEquals("12345", converter.get());
        assertEquals("12345", converter.value());
        assertEquals("12345", new ConfigWrapper<>("12345").getConfig());
    }
}
