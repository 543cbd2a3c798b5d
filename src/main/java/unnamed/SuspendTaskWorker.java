/*
 * Packs nine small suspend blocks into one SuspendLambda class, selected by caseId, each with the
 * receiver given to its matching constructor. invoke casts the argument to the type the case
 * expects, then builds a fresh copy through create. create keeps the receiver and caseId and
 * ignores the argument, and invokeSuspend runs the copy with Unit. No case reaches a suspension
 * point, so each returns its result directly. The results cover a counter update, starting an
 * export connection, resetting restore mode, caching a provider value, disabling a settings
 * component, building a proto list, reading session data, returning the receiver and a binder
 * call.
 */
package unnamed;
import androidx.work.ListenableWorker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcel;

import com.google.android.gms.quickstart.XosLaunchParameters;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Any caseId outside 0 to 7 takes the default branch in all three methods, and create rebuilds
 * such an instance with caseId 8.
 */
public final class SuspendTaskWorker extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Held only as Object and cast back in each case, so a receiver paired with the wrong caseId
   * fails with ClassCastException inside invokeSuspend.
   */
  final Object receiver;
  private final int caseId;

  /**
   * The constructors differ only in receiver type; each caller must pass the caseId whose branch
   * casts to that type, which is 0 for this one.
   */
  public SuspendTaskWorker(ImportNearbyHandler handler, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = handler;
  }

  public SuspendTaskWorker(ExportServicePeer peer, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = peer;
  }

  public SuspendTaskWorker(FinishRestoreFragmentPeer peer, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = peer;
  }

  public SuspendTaskWorker(Initializer initializer, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = initializer;
  }

  public SuspendTaskWorker(SettingEntryUpdateWorkerImpl outer, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = outer;
  }

  public SuspendTaskWorker(RestoreSummaryManager manager, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = manager;
  }

  public SuspendTaskWorker(List list, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = list;
  }

  /**
   * Used for the default case, where invokeSuspend casts the receiver to ShortNameBinderProxy, so
   * the object must be of that type as well.
   */
  public SuspendTaskWorker(OsMigrationAppDataServiceProxy proxy, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = proxy;
  }

  public SuspendTaskWorker(ProtoMessageLite config, Continuation continuation, int caseId) {
    super(2, continuation);
    this.caseId = caseId;
    this.receiver = config;
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The value is cast only to check its type (Event for case 0, EntryListProto for 5,
    // ProtoMessageLite for 7, CoroutineScope otherwise). create then ignores it, so no case reads
    // the invoke argument.
    switch (caseId) {
      case 0:
        {
          Continuation completion = this.create((Event) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 1:
        {
          Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 2:
        {
          Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 3:
        {
          Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 4:
        {
          Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 5:
        {
          Continuation completion = this.create((EntryListProto) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 6:
        {
          Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      case 7:
        {
          Continuation completion = this.create((ProtoMessageLite) value, (Continuation) continuation);
          Unit unit = Unit.INSTANCE;
          return ((SuspendTaskWorker) completion).invokeSuspend(unit);
        }
      default:
        Continuation completion = this.create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((SuspendTaskWorker) completion).invokeSuspend(unit);
    }
  }

  @Override
  public final Object invokeSuspend(Object value) {
    switch (caseId) {
      case 0:
        ResultKt.throwOnFailure(value);
        ((ImportNearbyHandler) receiver).eventCount.decrementAndGet();
        return Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(value);
        ExportServicePeer peer = (ExportServicePeer) receiver;
        ExportControllerImpl sessionState = peer.getSessionState();
        XosLaunchParameters launchParameters = peer.launchParameters;
        String connectionId = null;
        String connectionToken = null;
        // Without launch parameters, both connection values stay null and are still passed on to
        // discovery.
        if (launchParameters != null) {
          connectionId = launchParameters.c;
          connectionToken = launchParameters.d;
        }
        long sessionId = peer.currentSessionId;
        {
          ((LogBuilder) ExportControllerImpl.logger.c()
                  .l("com/google/android/apps/restore/osmigration/controller/exportcontroller/ExportControllerImpl",
                      "startConfiguringDataTransfer", 190, "ExportControllerImpl.kt"))
              .v("startConfiguringDataTransfer");
          // Export needs SDK 36 or later; on older versions the exception leaves invokeSuspend
          // before any state changes.
          if (Build.VERSION.SDK_INT < 36) {
            throw new IllegalStateException("Export is not available on this version of Android.");
          } else {
            // The state moves to CONNECTING and listeners are notified before the nearby handler
            // is created.
            sessionState.setState(ConnectingState.CONNECTING);
            sessionState.stateListeners.forEachListener(new ListenerNotifier((Object) sessionState, 13, (float[][]) null));

            BackupStateReporter factoryHolder = sessionState.config;
            DataStore dataStore = new DataStore((Object) sessionState, (byte[]) null);
            ExportNearbyHandlerFactory factory = (ExportNearbyHandlerFactory) factoryHolder.delegate;
            ((InstanceProvider) factory.contextProvider).get();
            CoroutineScope scope = (CoroutineScope) factory.scopeProvider.get();
            BackupStateReporter clientFactory = ((ClientFactoryProvider) factory.clientFactoryProvider).get();
            EventLogger3 eventLogger = (EventLogger3) factory.eventLoggerProvider.get();
            long longValue = ((TimeoutFlag) factory.timeoutFlag).get();
            boolean booleanValue = ((HighThroughputFlag) factory.highThroughputFlag).get();
            boolean booleanValue1 = ((NcmTransferFlag) factory.ncmTransferFlag).get();
            boolean booleanValue2 = ((NcmAdvertisingFlag) factory.ncmAdvertisingFlag).get();
            // A new ExportNearbyHandlerImpl is built on each run from the factory's providers and
            // flag values, and stored on the session state in place of any earlier one.
            ExportNearbyHandlerImpl instance = new ExportNearbyHandlerImpl(scope, dataStore,
                clientFactory, eventLogger, longValue, booleanValue, booleanValue1, booleanValue2);
            sessionState.nearbyHandler = instance;

            ((LogBuilder) ExportNearbyHandlerImpl.logger.c()
                    .l("com/google/android/apps/restore/osmigration/nearbyhandler/exportnearbyhandler/ExportNearbyHandlerImpl",
                        "connectToTarget", 107, "ExportNearbyHandlerImpl.kt"))
                .v("connectToTarget");
            // Discovery runs in the handler's own scope and is not awaited, so this case returns
            // Unit as soon as the launch is issued.
            BuildersKt.launch(instance.getScope(),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new StartDiscoveryLambda(instance, connectionId, connectionToken, sessionId, null));

            return Unit.INSTANCE;
          }
        }
      case 2:
        ResultKt.throwOnFailure(value);
        ((FinishRestoreFragmentPeer) receiver).restoreNavigator.resetRestoreMode();
        return Unit.INSTANCE;
      case 3:
        ResultKt.throwOnFailure(value);
        Initializer init = (Initializer) receiver;
        // Reads the provider on every run and caches its value on the initializer.
        init.restoreAppType = init.restoreAppTypeProvider.get();
        return Unit.INSTANCE;
      case 4:
        ResultKt.throwOnFailure(value);
        try {
          SettingEntryUpdater updater = ((SettingEntryUpdateWorkerImpl) receiver).updater;
          // The setting entry is only ever disabled here: when the availability check passes
          // nothing changes, and the result is success either way.
          if (!updater.availabilityChecker.isAvailable()) {
            ((LogBuilder) SettingEntryUpdater.logger.c()
                    .l("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdater",
                        "updateSettingEntry", 20, "SettingEntryUpdater.kt"))
                .v("Disabling Restore Anytime setting entry");
            Context context = updater.context;
            PackageManager packageManager = context.getPackageManager();
            ComponentName componentName =
                new ComponentName(context, "com.google.android.apps.restore.restoreanytime.trampoline.Trampoline");

            // DONT_KILL_APP keeps the app process running while the component's enabled state
            // changes.
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
          }
          return ListenableWorker.Result.success();
        } catch (CancellationException e) {
          throw e;
        } catch (Exception e2) {
          ((LogBuilder) ((LogBuilder) SettingEntryUpdateWorkerImpl.logger.d()).k(e2)
                  .l("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdateWorkerImpl",
                      "startWork$<anonymous>", 28, "SettingEntryUpdateWorkerImpl.kt"))
              .v("SettingEntryUpdateWorker failed.");
          return ListenableWorker.Result.failure();
        }
      case 5:
        ResultKt.throwOnFailure(value);
        // Builds an EntryListProto from the receiver list, starting from a builder of the default
        // instance and finishing through MediaFileUtils.buildMessage.
        qpn builder = EntryListProto.DEFAULT_INSTANCE.p();
        List copy = DesugarCollections.unmodifiableList(((EntryListProto) builder.b).entries);
        new ProtoList2(copy);

        builder.s();
        EntryListProto msg = (EntryListProto) builder.b;
        ShortNameProtobufList list = msg.entries;
        // The entries list is replaced through qpt.H when its c() check returns false, before it
        // is passed with the receiver list to AbstractMessageLite.f.
        if (!list.c()) {
          msg.entries = qpt.H(list);
        }

        AbstractMessageLite.f((Iterable) receiver, msg.entries);

        return MediaFileUtils.buildMessage(builder);
      case 6:
        ResultKt.throwOnFailure(value);
        // Returns whatever the session store's getData gives, without waiting on it in this block.
        return ((RestoreSummaryManager) receiver).getSessionStore().getData();
      case 7:
        ResultKt.throwOnFailure(value);
        // Case 7 returns its receiver unchanged as the block's result.
        return receiver;
      default:
        ResultKt.throwOnFailure(value);
        // The default case makes one binder call: the request from z() goes through A with 1, and
        // the reply's first int becomes the result.
        ShortNameBinderProxy proxy = (ShortNameBinderProxy) receiver;
        Parcel request = proxy.z();

        Parcel reply = proxy.A(1, request);
        int result = reply.readInt();

        // The reply is recycled once its int has been read, so it must not be touched afterwards.
        reply.recycle();

        // Boxed so that the Object-returning block can hand back the int read from the reply.
        return new Integer(result);
    }
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each copy keeps the receiver and caseId. The default branch always yields caseId 8 and casts
    // the receiver to OsMigrationAppDataServiceProxy.
    switch (caseId) {
      case 0:
        return new SuspendTaskWorker((ImportNearbyHandler) this.receiver, completion, 0);
      case 1:
        return new SuspendTaskWorker((ExportServicePeer) this.receiver, completion, 1);
      case 2:
        return new SuspendTaskWorker((FinishRestoreFragmentPeer) this.receiver, completion, 2);
      case 3:
        return new SuspendTaskWorker((Initializer) this.receiver, completion, 3);
      case 4:
        return new SuspendTaskWorker((SettingEntryUpdateWorkerImpl) this.receiver, completion, 4);
      case 5:
        return new SuspendTaskWorker((List) this.receiver, completion, 5);
      case 6:
        return new SuspendTaskWorker((RestoreSummaryManager) this.receiver, completion, 6);
      case 7:
        return new SuspendTaskWorker((ProtoMessageLite) this.receiver, completion, 7);
      default:
        return new SuspendTaskWorker((OsMigrationAppDataServiceProxy) this.receiver, completion, 8);
    }
  }
}
