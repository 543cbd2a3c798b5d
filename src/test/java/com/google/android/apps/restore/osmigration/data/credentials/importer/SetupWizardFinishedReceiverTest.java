package com.google.android.apps.restore.osmigration.data.credentials.importer;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.CredentialImporter;
import unnamed.GeneratedComponentManager;
import unnamed.ImportStage;
import unnamed.SetupWizardFinishedReceiver;
import unnamed.SetupWizardReceiverHolder;

/** The manifest's setup-wizard-finished receiver schedules the pending credentials worker. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardFinishedReceiverTest {
    static final class RecordingImporter implements CredentialImporter {
        final List<Boolean> scheduled = new ArrayList<>();

        @Override
        public Object importPendingCredentials(ImportStage importStage, Continuation continuation) {
            return Unit.INSTANCE;
        }

        @Override
        public Object schedulePendingCredentialsWorker(boolean flag, Continuation continuation) {
            scheduled.add(flag);
            return Unit.INSTANCE;
        }

        @Override
        public void setAccount(Account account) {}

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void onUuid(UUID uuid) {}
    }

    static final class ComponentContext extends ContextWrapper implements GeneratedComponentManager<Object> {
        final SetupWizardFinishedReceiver receiver;

        ComponentContext(Context base, SetupWizardFinishedReceiver receiver) {
            super(base);
            this.receiver = receiver;
        }

        @Override
        public Object generatedComponent() {
            return (SetupWizardReceiverHolder) () -> receiver;
        }
    }

    @Test
    public void setupWizardFinishedSchedulesTheWorkerAtOnce() {
        RecordingImporter importer = new RecordingImporter();
        ComponentContext context = new ComponentContext(RuntimeEnvironment.getApplication(),
                new SetupWizardFinishedReceiver(importer, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())));

        new SetupWizardFinishedReceiver_Receiver().onReceive(context, new Intent("android.intent.action.BOOT_COMPLETED"));
        assertEquals(List.of(), importer.scheduled);

        new SetupWizardFinishedReceiver_Receiver().onReceive(context, new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED"));
        assertEquals(List.of(true), importer.scheduled);
    }
}
