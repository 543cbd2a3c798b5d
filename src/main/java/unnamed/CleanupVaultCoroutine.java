/*
 * Runs the vault cleanup as a resumable state machine. label records which vault call the
 * coroutine is suspended in, and the savedState, index and count fields carry the loop variables
 * across each suspension. Labels 1 to 3 belong to the forced path over CredentialType.ALL: read,
 * then delete if the read returned true, then build an ImportResult from the deleted text, write,
 * and log it. Labels 4 and 5 belong to the plain path over CredentialType.values(): read, then
 * write if the read returned true. Both paths return WorkSuccess once every type is handled, and
 * any Exception ends the work as WorkFailure(0).
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;

final class CleanupVaultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    Object savedState3;
    /**
     * Position in the values array on the plain path, saved before each suspension so that
     * resuming continues with the same type.
     */
    int index;
    /**
     * Length of the values array, saved with index so that resuming need not call values() again.
     */
    int count;
    /**
     * 0 means a fresh start; 1 to 5 name the vault call to resume after, and 5 is handled by the
     * default branch of the first switch.
     */
    int label;
    final CleanupCredentialVaultWorkerImpl owner;

    public CleanupVaultCoroutine(CleanupCredentialVaultWorkerImpl cleanupCredentialVaultWorkerImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = cleanupCredentialVaultWorkerImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs a fresh copy built by create, so the receiver object is never reused between
        // invocations.
        return ((CleanupVaultCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            // On a fresh start, a failed incoming result is rethrown here and ends up in the catch
            // block as WorkFailure.
            CoroutineUtils.throwOnFailure(obj);
        }
        try {
            CxfParser parser = null;
            Iterator entryIterator = null;
            CredentialType credentialType = null;
            ImportResult2 importResult = null;
            Object stepResult = null;
            CredentialType[] values = null;
            int position = 0;
            int size = 0;
            // true when every known entry is exported, counted and logged before being cleared
            boolean allEntries;
            int step;
            // Restores the locals for the path the label belongs to and sets step to the loop
            // stage that follows the call that suspended. For example, label 2 resumes at stage 2
            // with the deleted text in stepResult.
            switch (state) {
                case 0:
                    CleanupCredentialVaultWorkerImpl.logger.atInfo().withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/CleanupCredentialVaultWorkerImpl", "startWork$<anonymous>", 37, "CleanupCredentialVaultWorkerImpl.kt").log("Starting credential vault cleanup work.");
                    if (!this.owner.forceCleanup) {
                        values = CredentialType.values();
                        size = values.length;
                        allEntries = false;
                    } else {
                        parser = new CxfParser();
                        FlavorEntries flavorEntries = CredentialType.ALL;
                        entryIterator = flavorEntries.iterator();
                        allEntries = true;
                    }
                    step = 0;
                    break;
                case 1:
                    credentialType = (CredentialType) this.savedState2;
                    entryIterator = (Iterator) this.savedState1;
                    parser = (CxfParser) this.savedState0;
                    CoroutineUtils.throwOnFailure(obj);
                    stepResult = obj;
                    allEntries = true;
                    step = 1;
                    break;
                case 2:
                    credentialType = (CredentialType) this.savedState2;
                    entryIterator = (Iterator) this.savedState1;
                    parser = (CxfParser) this.savedState0;
                    CoroutineUtils.throwOnFailure(obj);
                    stepResult = obj;
                    allEntries = true;
                    step = 2;
                    break;
                case 3:
                    importResult = (ImportResult2) this.savedState3;
                    credentialType = (CredentialType) this.savedState2;
                    entryIterator = (Iterator) this.savedState1;
                    parser = (CxfParser) this.savedState0;
                    CoroutineUtils.throwOnFailure(obj);
                    allEntries = true;
                    step = 3;
                    break;
                case 4:
                    size = this.count;
                    position = this.index;
                    credentialType = (CredentialType) this.savedState1;
                    values = (CredentialType[]) this.savedState0;
                    CoroutineUtils.throwOnFailure(obj);
                    stepResult = obj;
                    allEntries = false;
                    step = 1;
                    break;
                default:
                    size = this.count;
                    position = this.index;
                    values = (CredentialType[]) this.savedState0;
                    CoroutineUtils.throwOnFailure(obj);
                    allEntries = false;
                    step = 2;
                    break;
            }
            if (allEntries) {
                while (true) {
                    switch (step) {
                        case 0: {
                            // The forced path finishes only after the iterator is exhausted; an
                            // empty ALL returns WorkSuccess without touching the vault.
                            if (!entryIterator.hasNext()) {
                                return new WorkSuccess();
                            }
                            credentialType = (CredentialType) entryIterator.next();
                            CredentialVault credentialVault = this.owner.cleaner;
                            this.savedState0 = parser;
                            this.savedState1 = entryIterator;
                            this.savedState2 = credentialType;
                            // Clears the previous entry's ImportResult so that only the current
                            // entry's result is held across the next suspension.
                            this.savedState3 = null;
                            this.label = 1;
                            stepResult = credentialVault.readCredentials(credentialType, this);
                            if (stepResult == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            step = 1;
                            continue;
                        }
                        case 1: {
                            // The read result is unboxed as Boolean, so a null result throws
                            // NullPointerException and turns the whole run into WorkFailure.
                            if ((Boolean) stepResult) {
                                CredentialVault credentialVault = this.owner.cleaner;
                                this.savedState0 = parser;
                                this.savedState1 = entryIterator;
                                this.savedState2 = credentialType;
                                this.label = 2;
                                stepResult = credentialVault.deleteCredentials(credentialType, this);
                                if (stepResult == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                step = 2;
                                continue;
                            }
                            // Entries whose read returns false are skipped without deleting,
                            // writing or logging.
                            step = 0;
                            continue;
                        }
                        case 2: {
                            String str = (String) stepResult;
                            if (str != null) {
                                // A non-null deleted text is parsed for its item count. For
                                // example, text with 3 items records CLEANUP with count 3 as the
                                // skip reason.
                                int itemCount = parser.countItems(str);
                                importResult = new ImportResult2(0, CoroutineUtils.mapOf(new Pair2(CredentialImportSkipReason.CLEANUP, new Integer(itemCount))), null, 253);
                            } else {
                                // A null deleted text is recorded as one IMPORT_EXCEPTION failure
                                // instead of a skip count.
                                importResult = new ImportResult2(0, null, CoroutineUtils.mapOf(new Pair2(CredentialImportFailure.IMPORT_EXCEPTION, new Integer(1))), 251);
                            }
                            CredentialVault credentialVault = this.owner.cleaner;
                            this.savedState0 = parser;
                            this.savedState1 = entryIterator;
                            this.savedState2 = credentialType;
                            // The result is saved before writing because the log step runs after
                            // the write and may be reached only after resuming from label 3.
                            this.savedState3 = importResult;
                            this.label = 3;
                            // The value returned by the write is checked only for suspension and
                            // is otherwise discarded.
                            if (credentialVault.writeCredentials(credentialType, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            step = 3;
                            continue;
                        }
                        default:
                            // Logs once per entry that reached the delete step, then moves on to
                            // the next entry.
                            this.owner.eventLogger.logImportRequest(ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS, importResult, credentialType, ImportStage.CLEANUP);
                            step = 0;
                    }
                }
            }
            while (true) {
                switch (step) {
                    case 0: {
                        // With a values array of length 3, positions 0, 1 and 2 are processed and
                        // position 3 returns WorkSuccess.
                        if (position >= size) {
                            return new WorkSuccess();
                        }
                        credentialType = values[position];
                        CredentialVault credentialVault = this.owner.cleaner;
                        this.savedState0 = values;
                        this.savedState1 = credentialType;
                        this.index = position;
                        this.count = size;
                        this.label = 4;
                        stepResult = credentialVault.readCredentials(credentialType, this);
                        if (stepResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        step = 1;
                        continue;
                    }
                    case 1: {
                        if ((Boolean) stepResult) {
                            CredentialVault credentialVault = this.owner.cleaner;
                            this.savedState0 = values;
                            // The type is not needed after the write on this path, so it is
                            // dropped before suspending.
                            this.savedState1 = null;
                            this.index = position;
                            this.count = size;
                            this.label = 5;
                            if (credentialVault.writeCredentials(credentialType, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        step = 2;
                        continue;
                    }
                    default:
                        // Advances for both outcomes of the read, so a false read skips the write
                        // but still moves to the next type.
                        position++;
                        step = 0;
                }
            }
        } catch (Exception e) {
            CleanupCredentialVaultWorkerImpl.logger.atSevere().withCause(e).withLogSite("com/google/android/apps/restore/osmigration/data/credentials/importer/worker/CleanupCredentialVaultWorkerImpl", "startWork$<anonymous>", 73, "CleanupCredentialVaultWorkerImpl.kt").log("CleanupCredentialVaultWorker encountered error.");
            return new WorkFailure(0);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the same worker; the receiver argument is not stored.
        return new CleanupVaultCoroutine(this.owner, continuation);
    }
}
