package unnamed;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;
import org.robolectric.Shadows;

/** The account-added broadcast reaches the listener only when its index points at the receiver's own account. */
@RunWith(RobolectricTestRunner.class)
public class AccountAddedReceiverTest {
    private int calls;

    @Test
    public void listenerRunsOnlyForItsOwnAccountIndex() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAccountManager accounts = Shadows.shadowOf(android.accounts.AccountManager.get(context));
        Account other = new Account("a@example.com", "com.google");
        Account own = new Account("b@example.com", "com.google");
        accounts.addAccount(other);
        accounts.addAccount(own);
        ConfigHolder3<Object> holder = new ConfigHolder3<Object>() {
            @Override
            public Object get() {
                return (AccountAddedListener) () -> calls++;
            }
        };
        AccountAddedReceiver receiver = new AccountAddedReceiver(holder, own);

        receiver.onReceive(context, new Intent().putExtra("account_index", 0));
        receiver.onReceive(context, new Intent());
        receiver.onReceive(context, new Intent().putExtra("account_index", 2));
        assertEquals(0, calls);
        receiver.onReceive(context, new Intent().putExtra("account_index", 1));
        assertEquals(1, calls);
    }
}
