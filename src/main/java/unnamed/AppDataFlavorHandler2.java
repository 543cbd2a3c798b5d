package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.RemoteException;

import java.util.Optional;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * {@link DataFlavorHandler} for application data.
 */
public final class AppDataFlavorHandler2 extends DataFlavorHandler {
  /**
   * Log site names the class AppDataFlavorHandler, so log entries from this class appear under
   * that name.
   */
  private static final Logger6 logger = Logger6.forClassName("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler");
  /**
   * Read once at construction, so a flag change only affects handlers created afterwards.
   */
  private final int maxTimeouts;
  private final MigrateHelperConnection service;
  private final ClearcutLogger delegate;
  private final Context context;
  /**
   * Count of back-to-back long failures. Any other outcome resets it to zero, and getStatus skips
   * every package once it reaches maxTimeouts.
   */
  private int timeoutCount;
  public boolean enabled;
  /** Set by the target protocol when the source sends no real app-data progress. */
  public boolean fakeProgress;
  private final BackupState preferences;
  private final D2dMigrateState session;
  // Package names selected for install in the current restore session; filled lazily.
  private Optional eligiblePackages;


  public AppDataFlavorHandler2(MigrateHelperConnection service,
      TargetSideLogger delegate,
      Context context, BackupState preferences, D2dMigrateState session) {
    this.maxTimeouts = ((Integer) BackupFlags.d2dAppDataMaximumConsecutiveTimeouts.get()).intValue();
    this.timeoutCount = 0;
    this.enabled = true;
    this.eligiblePackages = Optional.empty();

    this.session = session;
    this.service = service;
    // Kept only when the logger is a ClearcutLogger; any other TargetSideLogger leaves this field
    // null.
    this.delegate = delegate instanceof ClearcutLogger ? (ClearcutLogger) delegate : null;
    // Null checks.
    context.getClass();
    this.context = context;
    preferences.getClass();
    this.preferences = preferences;
  }

  /**
   * Closes the stream, reports the outcome and queues the package with the helper. A close failure
   * overrides any incoming result with 3, even after a successful transfer.
   */
  private final void finishItemTransfer(OutputStream outputStream, TransportSnapshot item,
      int resultCode, UsageTracker usageTracker) throws android.os.RemoteException, InterruptedException {
    try {
      outputStream.close();
    } catch (IOException e) {
      ErrorLogger.logWithCause(logger.atSevere(), "Problem closing app data stream; changing result to failure.", "com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler",
          "afterItemTransferComplete", '\u010b', "AppDataFlavorHandler.java", e);
      resultCode = 3;
    }

    // A failure whose last run took at least 300000 is reported as 2 and counted as a timeout.
    // Shorter failures and all other results clear the streak, so only consecutive long failures
    // add up.
    if (resultCode == 3 && usageTracker.lastElapsed >= 300000) {
      timeoutCount++;
      resultCode = 2;
    } else {
      timeoutCount = 0;
    }

    delegate.addTransferMediumContext(item.reason_, usageTracker.lastElapsed,
        getMaxVersion(),
        EventLoggingFlagsHolder.isAppDataFlavorSizeLoggingEnabled() ? item.startTime_ : usageTracker.totalDurationMs,
        getSize(item), resultCode);
    // Only result 5 records the package as finished in the session. Every other result is queued
    // through the other dispatcher path.
    if (resultCode == 5) {
      session.addFinishedItem(item.reason_);
      service.rpcDispatcher.enqueueWithFlag1(item.reason_);
    } else {
      service.rpcDispatcher.enqueueWithFlag0(item.reason_);

    }
  }

  @Override
  public final int getStatus(TransportSnapshot item) {
    if (RestoreAnytimeHolder.isSkipRestoreForAppsWithoutBackupAgent()) {
      // Restore-anytime filtering applies only when the skip flag is on and the session is in the
      // RESTORE_ANYTIME step.
      if (session.getRestoreStep() == RestoreMode3.RESTORE_ANYTIME.value && !isEligibleForRestoreAnytime(item.reason_)) {
        return 2;
      }
    }

    if (timeoutCount >= maxTimeouts) {
      ((LogBuilder) logger.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "shouldRestore", 99, "AppDataFlavorHandler.java")
          .log("Skipping package due to too many timeouts: %s", item.reason_);
      // A skipped package is still logged with result 4, its estimated size and zero timings.
      delegate.addTransferMediumContext(item.reason_, 0, 0, 0, getSize(item), 4);
      return 2;
    }

    // Ask the helper service to open the package for writing before the restore.
    try {
      if (false) {
        throw (RemoteException) null;
      }
      if (false) {
        throw (InterruptedException) null;
      }
      ProxyHolder dispatcher = service.rpcDispatcher;
      String packageName = item.reason_;
      ResultCallbacksHandler callbacks = new ResultCallbacksHandler();
      ParcelWriteRequest request = new ParcelWriteRequest(packageName, callbacks, 2);
      ((MigrateHelperConnection) dispatcher.target).doRpc(callbacks, request);
      // The helper must confirm before any data is streamed.
      if (!callbacks.awaitResult()) {
        return 0;
      }
      // With this flag the package is marked finished as soon as the write is accepted, before any
      // data arrives.
      if (MigrationFlagsProvider.INSTANCE.getFlags().addFinishedItemOnStart()) {
        session.addFinishedItem(item.reason_);
      }
    } catch (RemoteException e) {
      ((LogBuilder) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "shouldRestore", 120, "AppDataFlavorHandler.java").log("Unable to open file for writing; skipping restore: %s", item.reason_);
    } catch (InterruptedException e) {
      // Restores the interrupt flag before wrapping, so callers up the stack still see the
      // interrupt.
      Thread.currentThread().interrupt();
      throw new RuntimeException("Unexpected interrupt.", e);
    }
    return 1;

  }

  /** Is this package eligible for restore anytime. */
  boolean isEligibleForRestoreAnytime(final String packageName) {
    if (RestoreAnytimeHolder.instance.getConfig().isTrackRestoredPackages()) {
      Object sessionPackages;
      if (eligiblePackages.isPresent()) {
        sessionPackages = eligiblePackages.get();
      } else {
        ImmutableMap appItems = session.getRestoreMap();
        // A null app list is not cached, so a later call retries once the session has it.
        if (appItems == null) {
          sessionPackages = EmptyImmutableSet.INSTANCE;
        } else {
          ImmutableSet.Builder builder = new ImmutableSet.Builder();
          Iterator iterator = appItems.keySet().iterator();
          while (iterator.hasNext()) {
            AppDetails appDetails = (AppDetails) iterator.next();
            // Only entries mapped to true count as selected for install.
            if ((Boolean) appItems.getOrDefault(appDetails, Boolean.FALSE)) {
              builder.add(appDetails.packageName);
            }
          }
          eligiblePackages = Optional.of(builder.build());
          sessionPackages = eligiblePackages.get();
        }
      }
      if (((ImmutableSet) sessionPackages).contains(packageName)) {
        ((LogBuilder) ((LogBuilder) logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "isEligibleForRestoreAnytime", 134, "AppDataFlavorHandler.java"))
          .log("Package %s is eligible for restore as it's being installed in current restore session",
                packageName);
        return true;
      }
    }
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
      ApplicationInfo applicationInfo = packageInfo.applicationInfo;
      // Without application info there is nothing to judge eligibility on.
      if (applicationInfo == null) {
        return false;
      }
      if (applicationInfo.backupAgentName != null) {
        ((LogBuilder) ((LogBuilder) logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "isEligibleForRestoreAnytime", 149, "AppDataFlavorHandler.java"))
          .log("shouldRestore: restoring for %s because it has a custom backup agent",
                packageName);
        return true;
      } else {
        // Only system apps and updated system apps qualify here.
        if (!RestoreAnytimeHolder.isTrackRestoredPackages()
            || (applicationInfo.flags & 1) == 0 && (applicationInfo.flags & 0x80) == 0) {
          return false;
        }
        // A system package qualifies only when a restore set is known and does not contain it.
        // With no restore set, the empty Optional makes it ineligible.
        Optional optional3 = session.getRestoreSet();
        CapturingFunction function = new CapturingFunction(applicationInfo, 4);
        if (optional3.isPresent()) {
          Object object = optional3.get();
          String string = ((ApplicationInfo) function.target).packageName;
          optional3 = Optional.ofNullable(
              !((ImmutableSet) object).contains(string));
        }

        Optional optional4 = optional3;
        if (!(Boolean) optional4.orElse(Boolean.FALSE)) {
          return false;
        }
        ((LogBuilder) ((LogBuilder) logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "isEligibleForRestoreAnytime", 155, "AppDataFlavorHandler.java"))
          .log("shouldRestore: restoring for %s because it is a system package that has not been restored before",
              packageName);
        return true;
      }
    } catch (PackageManager.NameNotFoundException e) {
      // Not installed yet; its data is restored once it is installed.
      ((LogBuilder) ((LogBuilder) logger.atInfo())
        .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "isEligibleForRestoreAnytime", 164, "AppDataFlavorHandler.java"))
        .log("Package not installed yet: %s but will restore data once installed", packageName);
      return true;
    }
  }

  @Override
  public final OutputStream createOutputStream(TransportSnapshot item) throws ItemException {
    Logger2 logger = AppDataFlavorHandler2.logger;
    ((LogBuilder) logger.atInfo()).withInjectedLogSite(
        "com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "openStreamFor",
        217, "AppDataFlavorHandler.java").log("Opening stream for %s", item.reason_);
    OutputStream fileDescriptor = Preconditions.openWriteStream(item.reason_, service);
    OutputStream out = fileDescriptor;

    if (item.reason_.equals("com.android.providers.telephony")) {
      if (preferences.isCategorySelected(MigrationCategory2.MMS_ATTACHMENTS.name())) {
        ((LogBuilder) logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "openStreamFor", 223, "AppDataFlavorHandler.java")
            .log("Saving telephony tar for mms attachments restore.");
        File file = TelephonyBackupRestorer.getBackupDir(context);
        ((LogBuilder) logger.atInfo())
          .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "openStreamFor", 228, "AppDataFlavorHandler.java")
          .log("opening stream for %s", file.getAbsolutePath());
        // The helper stream is released before it is replaced, so only the file stream is
        // returned.
        HashUtil.closeQuietly(fileDescriptor);
        try {
          out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
          throw new ItemException("Item: " + item.reason_, e);
        }
      }
    }
    return out;
  }

  @Override
  public final void onItemTransferError(OutputStream outputStream, TransportSnapshot item,
      UsageTracker usageTracker) {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      if (false) {
        throw (InterruptedException) null;
      }
      ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "onItemTransferError", 303, "AppDataFlavorHandler.java")
          .log("Transfer error for package: %s", item.reason_);
      finishItemTransfer(outputStream, item, 3, usageTracker);
    } catch (RemoteException e) {
      ((LogBuilder) logger.atInfo()).withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "onItemTransferError", 306, "AppDataFlavorHandler.java").log("Error while cleaning up for failed restore of %s", item.reason_);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException("Unexpected interrupt.", e);
    } finally {
      // Also closes the stream when finishItemTransfer throws before reaching its own close.
      HashUtil.closeQuietly(outputStream);
    }
  }

  @Override
  public final void onItemTransferFinished(OutputStream outputStream, TransportSnapshot item,
      UsageTracker usageTracker) {
    try {
      if (false) {
        throw (RemoteException) null;
      }
      if (false) {
        throw (InterruptedException) null;
      }
      ((LogBuilder) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "onItemTransferFinished", 321, "AppDataFlavorHandler.java")
          .log("Transfer success for package: %s", item.reason_);
      finishItemTransfer(outputStream, item, 5, usageTracker);
    } catch (RemoteException e) {
      ((LogBuilder) logger.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/types/AppDataFlavorHandler", "onItemTransferFinished", 324, "AppDataFlavorHandler.java").log("Error while cleaning up for failed restore of %s", item.reason_);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new RuntimeException("Unexpected interrupt.", e);
    } finally {
      HashUtil.closeQuietly(outputStream);
    }
  }

  @Override
  public final void restoreConsent(ActivityLauncher activityLauncher,
      TargetSideLogger targetLogger, String consentMessage,
      MetricsEventWriter metricsEventWriter) {

    // Only marks the session's transfer finished; the consent arguments are not used here.
    session.markTransferFinished();
  }

  @Override
  public final boolean isSupported() {
    return MigrationFlagsProvider.INSTANCE.getFlags().isAppDataFlavorEnabled();
  }

  @Override
  public final long getMinVersion() {
    // Flag is in seconds, so 5 gives 5000 ms.
    return TimeUnit.SECONDS.toMillis(((Integer) BackupFlags.d2dFakeProgressUpdateDelaySeconds.get()).intValue());
  }

  @Override
  public final long getMaxVersion() {
    return TimeUnit.SECONDS.toMillis((Long) BackupFlags.d2dFullBackupTimeout.get());
  }

  @Override
  public final long getSize(TransportSnapshot item) {
    // Uses the larger of the item's startTime and an estimate. For example, 30 s with a rate of
    // 600 gives 30 * 600 / 60 = 300. The product is formed before the whole-number division.
    return Math.max(
        item.startTime_, 
        ((Integer) BackupFlags.d2dAppDataTransferDurationEstimateInSecs.get()).intValue() * MigrationFlagsProvider.getD2dThroughputEstimateInBytesPerMinute()
            / TimeUnit.MINUTES.toSeconds((long)1));
  }

  @Override
    public final boolean isResumable() {
      // Resumability follows the public enabled field.
      return enabled;
    }
}
