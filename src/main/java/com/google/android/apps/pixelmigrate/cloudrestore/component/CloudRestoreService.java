package com.google.android.apps.pixelmigrate.cloudrestore.component;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.AndroidBackupClearcutLogger;
import unnamed.CloudRestoreEventLogger;
import unnamed.CloudRestoreServiceBase;
import unnamed.CloudRestoreServiceStub;
import unnamed.IContactsRestoreCallbacks;
import unnamed.RomanescoApi;
import unnamed.GoogleClassNameLogger;

/**
 * The service that the cloud restore flow binds while it runs: it restores the device and SIM
 * contacts of the chosen backup through the contacts backup API on request
 * ({@link CloudRestoreServiceStub#startContactsRestore}), retrying as the retry flag allows, and
 * reports the outcome to the caller's callbacks. A running contacts restore keeps it alive; once
 * none runs, {@link #stopIfIdle} lets it stop.
 */
public final class CloudRestoreService extends CloudRestoreServiceBase {
  public static final GoogleClassNameLogger logger =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreService");

  /** The created instance, null before onCreate and after onDestroy. */
  private static CloudRestoreService instance;

  /** Set by the component in onCreate (see {@link CloudRestoreServiceBase}). */
  public AndroidBackupClearcutLogger clearcutLogger;
  public CloudRestoreEventLogger progress;
  public RomanescoApi client;
  /** True from a contacts restore's start until its outcome is reported. */
  private boolean restoring;

  @Override
  public void onCreate() {
    super.onCreate();
    progress = new CloudRestoreEventLogger(this, clearcutLogger);
    client = new RomanescoApi(this);
    synchronized (CloudRestoreService.class) {
      instance = this;
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return new CloudRestoreServiceStub(this);
  }

  @Override
  public void onDestroy() {
    synchronized (CloudRestoreService.class) {
      if (instance == this) {
        instance = null;
      }
    }
    super.onDestroy();
  }

  /** Marks a contacts restore as running; it is kept running until its outcome is reported. */
  public final void startRestoring() {
    synchronized (CloudRestoreService.class) {
      restoring = true;
    }
    startService(new Intent(this, CloudRestoreService.class));
  }

  /** Stops the service unless a contacts restore is still running (a bound service stops on unbind). */
  public static void stopIfIdle() {
    CloudRestoreService service;
    synchronized (CloudRestoreService.class) {
      service = instance;
      if (service == null || service.restoring) {
        return;
      }
    }
    logger.verbose("No contacts restore running; stopping the service.");
    service.stopSelf();
  }

  /**
   * Tells the caller how the contacts restore ended (null callbacks are skipped), then lets the
   * service stop.
   */
  public static void notifyContactsRestoreFinished(IContactsRestoreCallbacks callbacks,
      boolean success) {
    if (callbacks != null) {
      try {
        callbacks.onContactsRestoreFinished(success);
      } catch (RemoteException e) {
        logger.error("Failed to report the contacts restore result.", e);
      }
    }
    synchronized (CloudRestoreService.class) {
      if (instance != null) {
        instance.restoring = false;
      }
    }
    stopIfIdle();
  }
}
