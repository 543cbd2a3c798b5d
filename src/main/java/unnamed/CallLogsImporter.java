package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;

/**
 * The OS-migration call-log importer, as CallLogImporterProvider builds it and its resume frames
 * (ImportCallLogsContinuation, QueryExistingCallLogsContinuation, CallLogsImportProtoDataContinuation,
 * DedupeCallLogsContinuation, RemoveDuplicateCallsContinuation) call its suspend steps again with
 * themselves. Its import steps are not in this code.
 */
// guess: written from CallLogImporterProvider and the frames alone (the importer's own file is in no commit)
public class CallLogsImporter {
    public final ContentGateway providerClient;
    public final ContentGateway contentGateway;
    public final Executor executor;
    public final AppContext appContext;
    public final boolean toggleEnabled;
    public final EventLogger3 eventLogger;
    public final boolean verboseEnabled;

    public CallLogsImporter(ContentGateway providerClient, ContentGateway contentGateway, Executor executor,
            AppContext appContext, boolean toggleEnabled, EventLogger3 eventLogger, boolean verboseEnabled) {
        this.providerClient = providerClient;
        this.contentGateway = contentGateway;
        this.executor = executor;
        this.appContext = appContext;
        this.toggleEnabled = toggleEnabled;
        this.eventLogger = eventLogger;
        this.verboseEnabled = verboseEnabled;
    }

    public Object importCallLogs(Object callLogs, Continuation continuation) { throw notInCode("importCallLogs"); }
    public Object queryExistingCallLogs(Continuation continuation) { throw notInCode("queryExistingCallLogs"); }
    public Object importProtoData(Object resourceType, Object data, Continuation continuation) { throw notInCode("importProtoData"); }
    public Object dedupeCallLogs(Object callLogs, Continuation continuation) { throw notInCode("dedupeCallLogs"); }
    public Object removeDuplicateCalls(Object calls, boolean keepFirst, Continuation continuation) { throw notInCode("removeDuplicateCalls"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("CallLogsImporter." + step + " is not in this code");
    }
}
