/*
 * Receives restore progress service calls over Binder and applies them to a
 * RestoreProgressServicePeer. It shares the peer's callback list, cached state, settings and state
 * flow. onCustomTransact decodes each transaction code, unpacks the callback binder where there is
 * one, and dispatches to the matching method. Registration is gated: the calling UID must own a
 * package flagged as a system or updated system app. A newly registered callback receives the
 * peer's cached progress right away. The UI notifications only log, record a code or set the state
 * flow.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** Stub for IRestoreProgressService; only system apps may register for progress updates. */
final public class RestoreProgressServiceStub extends BinderStub
    implements RestoreProgressService2 {
  /**
   * Shared service state: package manager, callback list, cached progress, settings and state
   * flow, each read or changed by the methods below.
   */
  final RestoreProgressServicePeer peer;

  public RestoreProgressServiceStub(RestoreProgressServicePeer restoreProgressServicePeer) {
    super("com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressService");
    this.peer = restoreProgressServicePeer;
  }

  @Override
  public void notifyProgressIndicatorClicked() {
    LogBuilder atInfo;
    // Records a fixed code in the peer's settings before logging the click.
    peer.settings.logCode(330852);
    atInfo = RestoreProgressServicePeer.LOG.atInfo();
    ((LogBuilder) atInfo.withSource(
        "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
        "notifyProgressIndicatorClicked", 110, "RestoreProgressServicePeer.kt")).log("Progress indicator clicked");
  }

  @Override
  public void notifyTooltipShown() {
    LogBuilder atInfo;
    atInfo = RestoreProgressServicePeer.LOG.atInfo();
    ((LogBuilder) atInfo.withSource(
        "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
        "notifyTooltipShown", 114, "RestoreProgressServicePeer.kt")).log("notifying tooltip shown");
    // Setting the peer's state flow to TRUE is the only effect beyond logging; repeated calls set
    // the same value.
    peer.stateFlow.setValue(Boolean.TRUE);
  }

  @Override
  protected final boolean onCustomTransact(int i, Parcel request, Parcel response) {
    // Starts as null on each call, so a null binder in transaction 3 or 5 passes a null callback
    // on.
    RestoreProgressCallback restoreProgressCallback = null;
    IBinder iBinder = null;
    IInterface iInterface;
    switch (i) {
      // Transaction 2 reads the callback but only logs; nothing is registered.
      case 2:
        iBinder = request.readStrongBinder();
        if (iBinder != null) {
          iInterface =
              iBinder.queryLocalInterface("com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
          // A binder from this process resolves to the local callback object; a remote one is
          // wrapped in RestoreProgressCallbackProxy.
          if (iInterface instanceof RestoreProgressCallback) {
            restoreProgressCallback = (RestoreProgressCallback) iInterface;
          } else {
            restoreProgressCallback = new RestoreProgressCallbackProxy(iBinder);
          }
        }
        ParcelHelper.checkNoDataAvail(request);
        LogBuilder atInfo = RestoreProgressServicePeer.LOG.atInfo();
        ((LogBuilder) atInfo.withSource(
            "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
            "registerCallbackForProgressUpdates", 81, "RestoreProgressServicePeer.kt")).log(
            "Deprecated registerCallbackForProgressUpdates called");
        // Returning true reports the deprecated call as handled even though no state changes.
        return true;
      // Transaction 3 carries only the callback binder.
      case 3:
        iBinder = request.readStrongBinder();
        if (iBinder != null) {
          iInterface =
              iBinder.queryLocalInterface("com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
          if (iInterface instanceof RestoreProgressCallback) {
            restoreProgressCallback = (RestoreProgressCallback) iInterface;
          } else {
            restoreProgressCallback = new RestoreProgressCallbackProxy(iBinder);
          }
        }
        ParcelHelper.checkNoDataAvail(request);
        unregisterCallbackForProgressUpdates(restoreProgressCallback);
        return true;
      case 4:
        notifyProgressIndicatorClicked();
        return true;
      case 5:
        iBinder = request.readStrongBinder();
        if (iBinder != null) {
          iInterface =
              iBinder.queryLocalInterface("com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
          if (iInterface instanceof RestoreProgressCallback) {
            restoreProgressCallback = (RestoreProgressCallback) iInterface;
          } else {
            restoreProgressCallback = new RestoreProgressCallbackProxy(iBinder);
          }
        }
        // The version integer follows the binder, matching the proxy's write order.
        int readInt = request.readInt();
        ParcelHelper.checkNoDataAvail(request);
        registerCallbackForProgressUpdatesWithVersion(restoreProgressCallback, readInt);
        return true;
      case 6:
        notifyTooltipShown();
        return true;
      // Unknown codes return false and are reported as not handled.
      default:
        return false;
    }
  }

  /**
   * Registers the callback only if the calling UID owns at least one package with the system or
   * updated-system flag; the version argument is only logged. For example, take a UID whose
   * packages are [a, b], where a is not installed and b is a system app. The failed lookup of a is
   * logged, then the callback is registered on b. Each refusal path logs the reason and returns
   * without touching the callback list.
   */
  @Override
  public void registerCallbackForProgressUpdatesWithVersion(RestoreProgressCallback restoreProgressCallback, int i) {
    LogBuilder atSevere;
    LogBuilder atInfo;
    LogBuilder logBuilder;
    RestoreProgressServicePeer restoreProgressServicePeer;
    PackageManager packageManager;
    RestoreProgressUiData restoreProgressUiData;
    int callingUidOrThrow;
    try {
      // From Android Q the call throws when not inside a binder transaction, which lands in the
      // catch below; older releases use getCallingUid, which returns a UID without throwing.
      callingUidOrThrow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Binder.getCallingUidOrThrow() : Binder.getCallingUid();
    } catch (IllegalStateException e) {
      logBuilder = (LogBuilder) ((LogBuilder) RestoreProgressServicePeer.LOG.atWarning()).withCause(e);
      ((LogBuilder) logBuilder.withSource(
          "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
          "isCallerSystemApp", 130, "RestoreProgressServicePeer.kt")).log("checkCallerIsSystemApp: Not in a binder transaction!");
      atSevere = RestoreProgressServicePeer.LOG.atSevere();
      ((LogBuilder) atSevere.withSource(
          "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
          "registerCallbackForProgressUpdatesWithVersion", 89, "RestoreProgressServicePeer.kt")).log("Caller is not a system app. Not registering callback.");
      // With no calling UID there is nothing to check, so registration is refused.
      return;
    }
    restoreProgressServicePeer = peer;
    packageManager = restoreProgressServicePeer.packageManager;
    String[] packagesForUid = packageManager.getPackagesForUid(callingUidOrThrow);
    // A null or empty package list skips the loop and falls through to the no-packages refusal at
    // the end.
    if (packagesForUid != null) {
      if (packagesForUid.length == 0 == false) {
        // Packages are checked in order, and the first system package found ends the search.
        for (String str : packagesForUid) {
          try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(str, 0);
            // 1 is FLAG_SYSTEM, 0x80 is FLAG_UPDATED_SYSTEM_APP.
            if (((applicationInfo.flags & 1) != 0) || (((applicationInfo.flags & 0x80) != 0) == true)) {
              atInfo = RestoreProgressServicePeer.LOG.atInfo();
              ((LogBuilder) atInfo.withSource(
                  "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
                  "isCallerSystemApp", 147, "RestoreProgressServicePeer.kt")).logf("Caller %s (UID: %d) is a system app", str, callingUidOrThrow);
              LogBuilder atInfo2 = RestoreProgressServicePeer.LOG.atInfo();
              ((LogBuilder) atInfo2.withSource(
                  "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
                  "registerCallbackForProgressUpdatesWithVersion", 93, "RestoreProgressServicePeer.kt")).logf("Registering callback for version %d", i);
              // Registration comes before the cached state is sent, so the callback is already in
              // the list when it gets its first update.
              peer.callbacks.register(restoreProgressCallback);
              restoreProgressUiData = peer.cachedState;
              // Without cached progress, the new callback receives nothing at registration.
              if (restoreProgressUiData != null) {
                LogBuilder atInfo3 = RestoreProgressServicePeer.LOG.atInfo();
                ((LogBuilder) atInfo3.withSource(
                    "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
                    "registerCallbackForProgressUpdatesWithVersion$<anonymous>", 98, "RestoreProgressServicePeer.kt")).logf("Sending latest progress: %s", restoreProgressUiData);
                RestoreProgressServicePeer.notifyProgressUpdated(restoreProgressCallback, restoreProgressUiData);
              }
              // Returns after the first qualifying package, so the callback is registered once per
              // call.
              return;
            }
          } catch (PackageManager.NameNotFoundException e2) {
            // A missing package is logged, and the loop moves on to the caller's next package.
            LogBuilder withCause = (LogBuilder) ((LogBuilder) RestoreProgressServicePeer.LOG.atSevere()).withCause(e2);
            ((LogBuilder) withCause.withSource(
                "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
                "isCallerSystemApp", 151, "RestoreProgressServicePeer.kt")).logf("Package %s not found", str);
          }
        }
        // Reached when every package was either not installed or not flagged as system.
        atSevere = RestoreProgressServicePeer.LOG.atSevere();
        ((LogBuilder) atSevere.withSource(
            "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
            "isCallerSystemApp", 157, "RestoreProgressServicePeer.kt")).logf("Caller (UID: %d) is NOT a system app. Packages: %s", callingUidOrThrow, CollectionUtils2.join(packagesForUid, null, null, null, null, 63));
        atSevere = RestoreProgressServicePeer.LOG.atSevere();
        ((LogBuilder) atSevere.withSource(
            "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
            "registerCallbackForProgressUpdatesWithVersion", 89, "RestoreProgressServicePeer.kt")).log(
            "Caller is not a system app. Not registering callback.");
        return;
      }
    }
    // Reached only when the UID maps to no packages.
    atSevere = RestoreProgressServicePeer.LOG.atSevere();
    ((LogBuilder) atSevere.withSource(
        "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
        "isCallerSystemApp", 136, "RestoreProgressServicePeer.kt")).logf("No packages found for calling UID: %d", callingUidOrThrow);
    atSevere = RestoreProgressServicePeer.LOG.atSevere();
    ((LogBuilder) atSevere.withSource(
        "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
        "registerCallbackForProgressUpdatesWithVersion", 89, "RestoreProgressServicePeer.kt")).log("Caller is not a system app. Not registering callback.");
  }

  @Override
  public void unregisterCallbackForProgressUpdates(RestoreProgressCallback restoreProgressCallback) {
    LogBuilder atInfo;
    atInfo = RestoreProgressServicePeer.LOG.atInfo();
    ((LogBuilder) atInfo.withSource(
        "com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer$binder$<anonymous>",
        "unregisterCallbackForProgressUpdates", 104, "RestoreProgressServicePeer.kt")).log("Unregistering callback");
    // Passes the callback unchanged, which is null when transaction 3 carried a null binder.
    peer.callbacks.unregister(restoreProgressCallback);
  }
}
