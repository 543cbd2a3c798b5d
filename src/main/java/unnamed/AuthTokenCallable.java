/*
 * Fetches an OAuth token with the calendar scope for one account, waiting on the accounts API task
 * until it completes. On ExecutionException it reports the error, records a calendar transfer
 * error through the stats sink when one was given, and returns null instead of throwing.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

final class AuthTokenCallable implements Callable<String> {
    final Account account;
    final Context context;
    final MigrationStats sink;

    public AuthTokenCallable(Context context, Account account, MigrationStats migrateSession) {
        this.context = context;
        this.account = account;
        this.sink = migrateSession;
    }

    @Override
    public final String call() {
        String token;
        try {
            // getResult waits on the token task, so call() blocks whichever thread runs it.
            token = (String) TaskResult2.getResult(TaskFutures.d(ComponentUtils.getComponent(this.context).getAccountsApi().getAuthToken(this.account, "oauth2:https://www.googleapis.com/auth/calendar")));
        } catch (ExecutionException e) {
            ErrorReporter.report(CalendarExporter.logger.atWarning(), "Error obtaining auth token", "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleCalendarApiExporter$ObtainAuthTokenCallable", "call", (char) 340, "GoogleCalendarApiExporter.java", e);
            TargetSideLogger logger = this.sink;
            token = null;
            if (logger != null) {
                logger.logTransferError("calendar", 7, 0L);
            }
        }
        return token;
    }
}
