package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

/**
 * The contacts importer of the OS migration (ContactImporterProvider makes it): it writes the contacts it is given
 * through the content gateway and keeps their raw-id mappings for the contact photo import. Its suspend steps are the
 * owner methods that the first commit's resume frames (ContactImportContinuation, MultiContinuation, LongContinuation,
 * ValueContinuation, ResultContinuation5) call again with their own frame; their bodies are not in this code.
 */
public class ContactImporter {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/contacts/importer/ContactImporter");

    public final Context context;
    public final boolean restoreToggleEnabled;
    public final boolean secondaryToggleEnabled;
    public final ContentGateway contentGateway;
    /** Saves the raw-id mappings of the restored contacts (ContactsRestoreSession.flushUpdates). */
    public final ContactsIdMapper idMapper;
    public final OsMigrationConfig config;
    /** The event logger that the import's failures are counted on. */
    public final EventLogger3 metrics;
    /** Whether a cancellation is passed on rather than logged and counted (ContactsRestoreSession). */
    // guess: the provider's last flag is this one
    public final boolean rethrowCancellation;

    public ContactImporter(Context context, boolean restoreToggleEnabled, boolean secondaryToggleEnabled,
            ContentGateway contentGateway, ContactsIdMapper idMapper, OsMigrationConfig config, EventLogger3 metrics,
            boolean rethrowCancellation) {
        this.context = context;
        this.restoreToggleEnabled = restoreToggleEnabled;
        this.secondaryToggleEnabled = secondaryToggleEnabled;
        this.contentGateway = contentGateway;
        this.idMapper = idMapper;
        this.config = config;
        this.metrics = metrics;
        this.rethrowCancellation = rethrowCancellation;
    }

    public Object applyOperations(Object operations, Object batch, Object result, Continuation continuation) { throw notInCode("applyOperations"); }
    public Object writeContactBatch(Object contacts, Object batch, Object result, Continuation continuation) { throw notInCode("writeContactBatch"); }
    public Object processContactCursor(Object cursor, Continuation continuation) { throw notInCode("processContactCursor"); }
    public Object loadRawContactIds(Object contactIds, Object result, Continuation continuation) { throw notInCode("loadRawContactIds"); }
    public Object processRawContacts(Object rawContacts, Continuation continuation) { throw notInCode("processRawContacts"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("ContactImporter." + step + " is not in this code");
    }
}
