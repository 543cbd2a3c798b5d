package unnamed;

import android.accounts.Account;

import java.util.function.Supplier;

/** One attempt of the in-process contacts restore: sends the request and gives its task. */
public final class ContactsRestoreCallable implements Supplier<Task> {
    private final ContactsRestoreManager manager;
    private final Account account;
    private final String sessionId;
    private final String deviceName;
    private final String[] contactIds;

    public ContactsRestoreCallable(ContactsRestoreManager manager, Account account, String sessionId,
            String deviceName, String[] contactIds) {
        this.manager = manager;
        this.account = account;
        this.sessionId = sessionId;
        this.deviceName = deviceName;
        this.contactIds = contactIds;
    }

    @Override
    public Task get() {
        return manager.client.submitRequest(account.name, sessionId, deviceName, contactIds);
    }
}
