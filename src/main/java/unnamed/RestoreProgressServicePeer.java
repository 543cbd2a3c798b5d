/*
 * Holds the collaborators a restore progress service needs and owns its monitoring state: the
 * callback list, a boolean state flow and the binder stub built around this peer. onStartCommand
 * launches one coroutine in the given scope that drives progress reporting. notifyProgressUpdated
 * sends one UI state to one callback.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.google.android.apps.restore.restoreprogress.RestoreProgressService;

public final class RestoreProgressServicePeer {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/RestoreProgressServicePeer");
   public static final Logger3 LOG = Logger3.getLogger("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer");
   /**
    * volatile, so a state written on one thread is visible to readers on others.
    */
   public volatile RestoreProgressUiData cachedState;
   /**
    * Null until the first onStartCommand; once set, it blocks further launches.
    */
   public Job monitorJob;
   public final RestoreProgressService service;
   public final Context context;
   public final RestoreSummaryManager dataSource;
   public final CoroutineScope scope;
   public final ProgressSource progressSource;
   public final RestoreProgressUiDataConverter uiDataConverter;
   public final PackageManager packageManager;
   public final MetricsEventWriter settings;
   public final RemoteCallbackList callbacks;
   public final MutableStateFlow stateFlow;
   public final RestoreProgressServiceStub peerBinder;

   public RestoreProgressServicePeer(RestoreProgressService var1, Context var2, RestoreSummaryManager var3, CoroutineScope var4, ProgressSource var5, RestoreProgressUiDataConverter var6, PackageManager var7, MetricsEventWriter var8) {
      this.service = var1;
      this.context = var2;
      this.dataSource = var3;
      this.scope = var4;
      this.progressSource = var5;
      this.uiDataConverter = var6;
      this.packageManager = var7;
      this.settings = var8;
      // Each peer gets its own callback list, so registrations are not shared between instances.
      this.callbacks = new RemoteCallbackList<>();
      // Starts as FALSE and is one of the three flows SessionIdContinuation combines.
      this.stateFlow = FlagFactory.of(Boolean.FALSE);
      // The stub is created last and receives this peer after every other field is set.
      this.peerBinder = new RestoreProgressServiceStub(this);
   }

   /**
    * The start step: follows the restore session that setup names (the intent's suw_session_id) in
    * the restore summaries and sends its progress to the registered callbacks (SessionIdContinuation);
    * it runs once, until the service ends.
    */
   public final void onStartCommand(android.content.Intent intent) {
      // Later start commands are ignored along with their intents, so a different session id in a
      // later intent has no effect.
      if (monitorJob == null) {
         monitorJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                 kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionIdContinuation(intent, this, null));
      }
   }

   public static final void notifyProgressUpdated(RestoreProgressCallback var0, RestoreProgressUiData var1) {
      // A RemoteException from the callback is logged as a warning and swallowed, so the caller
      // does not see the failure.
      try {
         var0.onProgressUpdated(var1);
      } catch (RemoteException var3) {
         (((LogBuilder)((LogBuilder)LOG.atWarning()).withCause(var3)
                 .withLogSite("com/google/android/apps/restore/restoreprogress/RestoreProgressServicePeer", "notifyProgressUpdated", 316, "RestoreProgressServicePeer.kt")))
                 .log("Error broadcasting progress update");
      }
   }
}
