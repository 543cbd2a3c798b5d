/*
 * Holds the collaborators of the restore progress service and the state that its coroutines and
 * binder share. That state is a RemoteCallbackList of client callbacks, a state flow for the
 * restore-in-background flag that starts as false, and the latest progress in a volatile field.
 * The constructor builds the binder from this peer last, after every other final field is set.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.android.apps.restore.restoreprogress.RestoreProgressService;

/**
 * Implementation of the RestoreProgressService.
 */
public final class RestoreProgressPeer {

  /**
   * Sends the given UI data to a client callback.
   */
  public static final void notifyProgressUpdated(ProgressCallback uiCallback, FileMetadataUi uiData) {
    try {
      // A RemoteException from one client is logged as a warning and swallowed, so the caller can
      // go on notifying other clients.
      uiCallback.onProgressUpdated(uiData);
    } catch (RemoteException e) {
      ((LoggingApi) ((LoggingApi) TAG.atWarning()).withCause(e)
          .withInjectedLogSite("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer",
          "notifyProgressUpdated", 316,
          "RestoreProgressServicePeer.kt")).log("Error broadcasting progress update");
    }
  }

  public final RestoreProgressService service;
  public final Context context;
  public final SessionSource restoreRepository;
  public final CoroutineScope scope;
  public final TransferProgressEstimator progressEstimator;
  public final RestoreProgressUiDataConverter uiDataConverter;
  public final PackageManager packageManager;
  public final ProgressBroadcaster updateBroadcaster;
  public final RemoteCallbackList callbacks;
  public final MutableStateFlow restoreInBackground;
  public volatile FileMetadataUi lastProgress;
  public JobHandle stateFlow;
  public final ProgressServiceBinder binder;

  public RestoreProgressPeer(
      RestoreProgressService restoreProgressService,
      Context context,
      SessionSource restoreRepository,
      CoroutineScope coroutineScope,
      TransferProgressEstimator progressEstimator,
      RestoreProgressUiDataConverter uiDataConverter,
      PackageManager packageManager,
      ProgressBroadcaster updateBroadcaster) {
    // Throws NullPointerException at once if no repository is given, instead of later when a
    // coroutine reads it.
    restoreRepository.getClass();
    this.service = restoreProgressService;
    this.context = context;
    this.restoreRepository = restoreRepository;
    this.scope = coroutineScope;
    this.progressEstimator = progressEstimator;
    this.uiDataConverter = uiDataConverter;
    this.packageManager = packageManager;
    this.updateBroadcaster = updateBroadcaster;
    this.callbacks = new RemoteCallbackList();
    // SessionIdCoroutine combines this flow with the progress flows, and ProgressUiCoroutine
    // copies its inverse into each visible UI result.
    this.restoreInBackground = MutableStateFlowFactory.create(Boolean.FALSE);
    this.binder = new ProgressServiceBinder(this);
  }

  /**
   * Logger shared by this class and ProgressUiCoroutine.
   */
  public static final LoggerFactory TAG = LoggerFactory.create("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer");
}
