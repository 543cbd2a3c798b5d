/*
 * Logs every received intent. When the action is the setup wizard finished broadcast, it hands a
 * NoteImportBlock of kind 9 to FutureAwaitKt.future on the held scope and returns that future. Any other
 * action returns ImmediateFuture.a without further work.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;

public final class SetupWizardFinishedReceiver implements IntentHandler {
    private static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver");
    private final CoroutineScope scope;
    public final CredentialImporter store;

    public SetupWizardFinishedReceiver(CredentialImporter recoveryStore, CoroutineScope coroutineScope) {
        // coroutineScope is null-checked here; recoveryStore is stored without a check.
        coroutineScope.getClass();
        this.store = recoveryStore;
        this.scope = coroutineScope;
    }

    @Override
    public final PendingResult3 onReceive(Intent intent) {
        // A null intent throws NullPointerException here, before anything is logged.
        intent.getClass();
        LevelLogger log = logger;
        ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver", "onReceive", 24, "SetupWizardFinishedReceiver.kt")).x("SetupWizardFinishedReceiver received intent: %s", intent);
        if (Intrinsics.areEqual(intent.getAction(), "com.google.android.setupwizard.SETUP_WIZARD_FINISHED")) {
            ((LogApi) log.c().k("com/google/android/apps/restore/osmigration/data/credentials/importer/SetupWizardFinishedReceiver", "onReceive", 26, "SetupWizardFinishedReceiver.kt")).u("SUW finished. Triggering pending credentials import worker immediately.");
            return FutureAwaitKt.future(this.scope, new NoteImportBlock(this, null, 9));
        }
        return ImmediateFuture.a;
    }
}
