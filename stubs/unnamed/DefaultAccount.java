// Stand-in for android.provider.ContactsContract.RawContacts.DefaultAccount (Android 16, API 36), which
// the host's android-all 35 lacks: no default account for new contacts is set on this device.
package unnamed;

import android.content.ContentResolver;

/** The account that new contacts go to by default. */
public final class DefaultAccount {
    /** The state value for "no default account set". */
    public static final int DEFAULT_ACCOUNT_STATE_NOT_SET = 1;

    private DefaultAccount() {
    }

    /** The default account and its state; API 35 keeps none, so the state is "not set". */
    public static DefaultAccountAndState getDefaultAccountForNewContacts(ContentResolver resolver) {
        return new DefaultAccountAndState(DEFAULT_ACCOUNT_STATE_NOT_SET);
    }

    /** A default-account state. */
    public static final class DefaultAccountAndState {
        private final int state;

        public DefaultAccountAndState(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
