/*
 * Starts the system cloud restore once per service instance. On the first start command it reads
 * the restore token and package list from the intent and opens a restore session through the
 * backup manager held by the supplied SystemRestoreHelper. It then asks that session for the
 * available restore sets through a SystemRestoreObserver, which carries the token, the packages
 * and the outcome consumer. No session, a nonzero result or any exception ends an open session and
 * passes false to the consumer. Later start commands are only logged.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.service;

import android.app.Service;
import android.app.backup.RestoreSession;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.Optional;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Supplier;

import unnamed.ErrorReporter;
import unnamed.DeferredSupplier;
import unnamed.LogBuilder;
import unnamed.Logger3;
import unnamed.SettingsManager;
import unnamed.SwitchConsumer;
import unnamed.SystemRestoreHelper;
import unnamed.SystemRestoreObserver;

/**
 * A service that kicks off the system cloud restore.
 */
public class RestoreService extends Service {

    private static final Logger3 logger = Logger3.create("com/google/android/apps/pixelmigrate/cloudrestore/service/RestoreService");

    /**
     * Set by compareAndSet, so repeated or concurrent start commands on this instance begin at
     * most one restore.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    private final SettingsManager restoreHelper = SettingsManager.getInstance();
    private final Supplier helperSupplier = new DeferredSupplier(this, 3);

    /** The intent that starts the system restore of the given backup with these packages. */
    public static Intent createIntent(android.content.Context context, long restoreToken, java.util.ArrayList<String> packagesToRestore) {
        // The extra keys here must match the keys that onStartCommand reads, or the token falls
        // back to 0 and the package list to null.
        return new Intent(context, RestoreService.class)
                .putExtra("restoreToken", restoreToken)
                .putStringArrayListExtra("packagesToRestore", packagesToRestore);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A plain Binder that exposes no calls, so the restore is driven only by start commands.
        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ((LogBuilder) ((LogBuilder) logger.atInfo())
                .atLocation("com/google/android/apps/pixelmigrate/cloudrestore/service/RestoreService", "onStartCommand", 51,
                        "RestoreService.java")).logWithArg("RestoreService started: %s", intent);

        if (started.compareAndSet(false, true)) {
            // A missing token extra becomes 0 and is passed on unchanged.
            final long restoreToken = intent.getLongExtra("restoreToken", 0L);
            Optional optional = Optional.ofNullable(

                    intent.getStringArrayListExtra("packagesToRestore"));

            // Turns the list into an array, for example three package names into a three-element
            // array; an absent list stays empty and becomes a null array on the next line.
            Optional objects = (true == optional.isPresent()) ? Optional.ofNullable((String[]) ((ArrayList) optional
                    .get()).
                            toArray(new String[0])) : optional;
            final String[] packagesToRestore = (String[]) objects.orElse(null);
            SystemRestoreHelper systemRestoreHelper = (SystemRestoreHelper) helperSupplier.get();
            // Dereferences the singleton, so a null instance fails here before the consumer is
            // built.
            restoreHelper.getClass();
            // Receives the Boolean outcome; every failure path in this method sends it false.
            Consumer consumer = new SwitchConsumer(restoreHelper,1);
            RestoreSession session = null;
            try {
                session = systemRestoreHelper.backupManager.beginRestoreSession();
                // With no session there is nothing to end, so only the failure is reported.
                if (session == null) {
                    ((LogBuilder) ((LogBuilder) SystemRestoreHelper.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper", "startSystemRestore", 54,
                            "SystemRestoreHelper.java")).logMessage("No restore session.");
                    consumer.accept(Boolean.FALSE);
                } else {
                    SystemRestoreObserver observer = new SystemRestoreObserver(session, restoreToken, packagesToRestore, consumer);
                    // A zero result leaves the outcome to the observer; a nonzero result is
                    // handled below as a failure.
                    int result = session.getAvailableRestoreSets(observer);
                    if (result != 0) {
                        ((LogBuilder) ((LogBuilder) SystemRestoreHelper.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper", "startSystemRestore", 64,
                                "SystemRestoreHelper.java")).logWithInt("Error fetching available restore sets: %d.", result);
                        session.endRestoreSession();
                        consumer.accept(Boolean.FALSE);
                    }
                }
            } catch (Exception e) {
                ErrorReporter.logWithCause(SystemRestoreHelper.logger.atSevere(), "Error starting system restore.",
                        "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper",
                        "startSystemRestore", 'E', "SystemRestoreHelper.java", e);
                // The session is still null if beginRestoreSession itself threw, so ending it is
                // skipped.
                if (session != null) {
                    session.endRestoreSession();
                }
                consumer.accept(Boolean.FALSE);
            }
        }
        // If the process is killed, the system does not recreate the service for this start.
        return START_NOT_STICKY;
    }

}
