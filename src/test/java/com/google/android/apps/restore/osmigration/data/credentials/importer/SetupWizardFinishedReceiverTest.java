package com.google.android.apps.restore.osmigration.data.credentials.importer;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import static org.robolectric.Shadows.shadowOf;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.PendingCredentialsImportWorker;

/** The manifest's setup-wizard-finished receiver schedules the pending credentials worker. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardFinishedReceiverTest {
    /**
     * The setup wizard's broadcast, as the manifest delivers it, has the app's credentials importer
     * schedule the pending import worker at once (each broadcast replaces the pending run); another
     * action sent to the receiver schedules nothing.
     */
    @Test
    public void setupWizardFinishedBroadcastRunsTheAppsPendingImportWorkerAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> started = new CopyOnWriteArrayList<>();
        WorkManager.initialize(app, new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
                started.add(workerClassName);
                return new ListenableWorker(context, parameters) {
                    @Override
                    public CompletableFuture<Result> startWork() {
                        return CompletableFuture.completedFuture(Result.success());
                    }
                };
            }
        });
        try {
            app.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED"));
            waitForRuns(started, 1);
            app.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED"));
            waitForRuns(started, 2);
            app.sendBroadcast(new Intent("android.intent.action.BOOT_COMPLETED")
                    .setComponent(new ComponentName(app, SetupWizardFinishedReceiver_Receiver.class)));
            waitForRuns(started, 2);
            Thread.sleep(200);
            assertEquals(List.of(PendingCredentialsImportWorker.class.getName(), PendingCredentialsImportWorker.class.getName()), started);
        } finally {
            WorkManager.initialize(app, null);
        }
    }

    private static void waitForRuns(List<String> started, int count) throws InterruptedException {
        for (int i = 0; i < 2000 && started.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(count, started.size());
    }
}
