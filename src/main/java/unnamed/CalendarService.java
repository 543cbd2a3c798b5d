package unnamed;

import android.accounts.Account;
import android.content.Context;

/**
 * Makes the Google Calendar API client for an account: a credential limited to the calendar scope,
 * bound to the account, and a client builder initialized with it (as the calendar writer's memoized
 * service supplier does).
 */
public final class CalendarService {
    public final Context context;
    // guess: no file shows where this comes from; the batch sends the client's credential with it
    /** Whether a batch of requests is sent with the client's credential (BackupConsentManager's isMigration). */
    public boolean batchEnabled = true;

    public CalendarService(Context context) {
        this.context = context;
    }

    /** The Calendar client for account, or null when there is no account. */
    public CalendarContext getCalendarService(Account account) {
        if (account == null) {
            return null;
        }
        CalendarCredential credential = CalendarCredential.create(context, CollectionUtils2.listOf("https://www.googleapis.com/auth/calendar"));
        credential.setAccount(account);
        CalendarApiInitializer initializer = new CalendarApiInitializer(credential, this, 1);
        CalendarClientBuilder builder = new CalendarClientBuilder(new JsonFactoryImpl(), new JsonCodec(), initializer);
        builder.initialize();
        return new CalendarContext(builder);
    }
}
