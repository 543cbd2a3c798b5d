/*
 * Suspend lambda that runs one of four deferred actions on its target, chosen by selector.
 * Selector 0 builds a calendar API client for the writer's account, and 1 flushes a batch
 * executor's queued requests. Selector 2 gets a drive service for the account, and 3 loads an
 * importer. invoke makes a fresh instance with the same target and selector, bound to the given
 * continuation. Both service-building branches log an error and return null when no account is
 * set, so callers must handle a null service.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.List;

public final class MemoizedServiceLambda extends SuspendLambdaBase implements ResultCallback {
    /**
     * 0 builds a calendar client, 1 flushes a batch, 2 builds a drive service, and any other value
     * loads an importer.
     */
    private final int selector;
    final Object target;

    public MemoizedServiceLambda(CalendarIdMapper writer, Continuation continuation, int selector) {
    	super(1, continuation);
        this.selector = selector;
        this.target = writer;
    }

    /**
     * Used with selector 3; the default branches in both invoke and invokeSuspend rely on the
     * target being of this kind.
     */
    public MemoizedServiceLambda(Importer brewster, Continuation continuation, int selector) {
    	super(1, continuation);
        this.selector = selector;
        this.target = brewster;
    }

    public MemoizedServiceLambda(BackupFlowController backupFlow, Continuation continuation, int selector) {
    	super(1, continuation);
        this.selector = selector;
        this.target = backupFlow;
    }

    public MemoizedServiceLambda(GoogleDriveApiWriterImpl writer, Continuation continuation, int selector) {
    	super(1, continuation);
        this.selector = selector;
        this.target = writer;
    }

    @Override
    public final Object invoke(Object p1) {
    	MemoizedServiceLambda memoizedServiceLambda;
        // Any selector other than 0 to 2 is rebuilt as 3, so unknown selectors behave like the
        // importer form.
        switch (this.selector) {
            case 0: {
                Continuation continuation = (Continuation) p1;
                Object writer = this.target;
                memoizedServiceLambda = new MemoizedServiceLambda((CalendarIdMapper) writer, continuation, 0);
                break;
            }
            case 1: {
                Continuation continuation = (Continuation) p1;
                Object writer = this.target;
                memoizedServiceLambda = new MemoizedServiceLambda((BackupFlowController) writer, continuation, 1);
                break;
            }
            case 2: {
                Continuation continuation = (Continuation) p1;
                Object writer = this.target;
                memoizedServiceLambda = new MemoizedServiceLambda((GoogleDriveApiWriterImpl) writer, continuation, 2);
                break;
            }
            default: {
                Continuation continuation = (Continuation) p1;
                Object brewster = this.target;
                memoizedServiceLambda = new MemoizedServiceLambda((Importer) brewster, continuation, 3);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return memoizedServiceLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.selector) {
            case 0: {

                ResultUtils.throwOnFailure(result);
                CalendarIdMapper writer = (CalendarIdMapper) this.target;
		Account	account = writer.account;
		// A missing account gives a logged error and a null result rather than an exception.
		if (account != null) {
                    CredentialsProvider credentialsProvider = writer.credentialsProvider;
                    Object context = credentialsProvider.context;
                    List scopes = CollectionUtilsKt.listOf("https://www.googleapis.com/auth/calendar");
                    // The credential is limited to the single calendar scope and is then bound to
                    // the writer's account.
                    GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2((Context) context, scopes);

                    credential.setSelectedAccount(account);
                    // The initializer receives both the credential and the credentials provider,
                    // and is applied to requests the client sends.
                    AuthInitializer initializer = new AuthInitializer(credential, credentialsProvider, 1);
                    CalendarServiceBuilder builder = new CalendarServiceBuilder(new JsonFactoryImpl(), HttpTransportProvider.DEFAULT, initializer);
                    builder.build();
                    CalendarApiClient client = new CalendarApiClient(builder);
                    return client;
                } else {
                    LoggingApi loggingApi = (LoggingApi) CalendarIdMapper.logger.atError().withLogSite("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl", "memoizedGetCalendarServiceFun$<anonymous>", 87, "GoogleCalendarApiWriterImpl.kt");
                    String message = "Failed to get account";
                    loggingApi.log(message);
                    return null;
                }
                
            }
            case 1: {
            	
                ResultUtils.throwOnFailure(result);
                BackupFlowController backupFlow = (BackupFlowController) this.target;
                BatchRequestExecutor executor = (BatchRequestExecutor) backupFlow.batchExecutor;
                // All insert requests queued on this controller's executor are sent in one go;
                // errors from the flush propagate to runApiCall's caller.
                executor.flush();
                return Unit.INSTANCE;
            }
            case 2: {

                ResultUtils.throwOnFailure(result);
                GoogleDriveApiWriterImpl writer = (GoogleDriveApiWriterImpl) this.target;
                Account account = writer.account;
                if (account != null) {
                    // The service is obtained for the selected account; with no account, the
                    // branch below returns null.
                    return writer.service.forAccount(account);
                } else {
                    LoggingApi loggingApi = (LoggingApi) GoogleDriveApiWriterImpl.logger.atError().withLogSite("com/google/android/apps/restore/osmigration/data/common/drive/GoogleDriveApiWriterImpl", "memoizedGetServiceFun$<anonymous>", 52, "GoogleDriveApiWriterImpl.kt");
                    String message = "Failed to get account";
                    loggingApi.log(message);
                    return null;
                }

            }
            default: {

                ResultUtils.throwOnFailure(result);
                ImporterBase importer = (ImporterBase) this.target;
                // The loader's result is returned as is, without suspending.
                return importer.load();
            }
        }
    }

}
