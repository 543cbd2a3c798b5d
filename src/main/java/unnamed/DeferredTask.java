/*
 * Bundles many small deferred actions behind one Function0: each instance stores two captured
 * objects and a case id, and invoke() switches on that id and casts first and second to whatever
 * the chosen case needs. Most cases undo an earlier registration, such as removing a set or list
 * entry or unregistering a network, session, broadcast or AIDL callback. Others build a client,
 * launch a coroutine, send a PendingIntent or show a dialog. Any exception a case throws, checked
 * ones included, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.text.HexFormat;
import kotlin.text.HexExtensionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.apps.restore.backup.optin.result.OptInResultFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class DeferredTask implements Function0 {
  /**
   * Picks the branch of invoke: ids 0 to 19 have their own case, and any other value falls to the
   * default callback-unregister branch.
   */
  private final int caseId;
  /**
   * What first and second hold, and their types, depend entirely on caseId.
   */
  public final Object first;
  public final Object second;

  /**
   * Its first argument is stored as second and its second as first, the reverse of the
   * three-argument constructor.
   */
  public DeferredTask(Object second, Object first, int caseId, byte[] marker) {
    this.caseId = caseId;
    this.second = second;
    this.first = first;
  }

  public DeferredTask(Object first, Object second, int caseId) {
    this.caseId = caseId;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    try {
      // Each case id selects one captured action.
      switch (this.caseId) {
        case 0: {
          NavigatorState state = (NavigatorState) this.first;
          MutableStateFlow entries = state.g;
          Set set = (Set) entries.getValue();
          // getClass() works as a null check, so a null flow value throws NullPointerException
          // here.
          set.getClass();
          Iterable iterable = set;
          boolean removed = false;
          // Copies the set without the first element equal to second; the removed flag lets any
          // later equal element stay. A LinkedHashSet keeps iteration order, and the flow gets a
          // new set instead of a mutated one.
          Collection kept = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
          for (Object next : iterable) {
            boolean keepElement = true;
            if (!removed && Intrinsics.areEqual(next, this.second)) {
              removed = true;
              keepElement = false;
            }
            if (keepElement) {
              kept.add(next);
            }
          }
          entries.setValue(kept);
          return Unit.INSTANCE;
        }
        case 1: {
          this.second.getClass();
          return ContextCompatServices.g((Context) this.second, ((SystemServiceClassHolder) this.first).a);
        }
        case 2: {
          NavigatorState state = (NavigatorState) this.first;
          SynchronizedObject lock = state.h;
          // Under lock state.h, keeps only the entries before the first one equal to second,
          // dropping the match and everything after it. For example, [A, B, C, D] with second = B
          // leaves [A]. With no match the whole list is kept.
          synchronized (lock) {
            MutableStateFlow pending = state.f;
            Iterable iterable = (Iterable) pending.getValue();
            ArrayList kept = new ArrayList();
            for (Object next : iterable) {
              if (Intrinsics.areEqual((apq) next, this.second)) break;
              kept.add(next);
            }
            pending.setValue(kept);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          // Removes first from the shared map; only when the last entry is gone is the shared
          // callback unregistered from the ConnectivityManager in second and fields f, d and e
          // cleared.
          synchronized (SharedNetworkCallback.b) {
            Map requests = SharedNetworkCallback.c;
            requests.remove(this.first);
            if (requests.isEmpty()) {
              WorkManagerLogger.a();
              String tag = NetworkRequestConstraintController.a;
              SharedNetworkCallback networkCallback = SharedNetworkCallback.a;
              ((ConnectivityManager) this.second).unregisterNetworkCallback(networkCallback);
              SharedNetworkCallback.f = null;
              SharedNetworkCallback.d = null;
              SharedNetworkCallback.e = false;
            }
          }
          return Unit.INSTANCE;
        }
        case 4: {
          ConstraintTracker tracker = ((ConstraintController) this.first).a;
          Object value = this.second;
          synchronized (tracker.b) {
            LinkedHashSet linkedHashSet = tracker.c;
            // tracker.e() runs only when this call removed the value and left the set empty.
            // Removing an absent value never triggers it, even when the set is already empty.
            if (linkedHashSet.remove(value) && linkedHashSet.isEmpty()) {
              tracker.e();
            }
          }
          return Unit.INSTANCE;
        }
        case 5: {
          Object second = this.second;
          Object first = this.first;
          WorkManagerImpl equParams = (WorkManagerImpl) second;
          CancelWorkRunnable.k((String) first, equParams);
          CancelWorkRunnable.l(equParams);
          return Unit.INSTANCE;
        }
        case 6: {
          Object second = this.second;
          WorkManagerImpl task = (WorkManagerImpl) second;
          RoomDatabase database = task.d;
          database.getClass();
          // Runs a case-5 WorkTransactionRunnable through database.o, then calls
          // CancelWorkRunnable.l on the same WorkManagerImpl.
          database.o(new WorkTransactionRunnable(second, this.first, 5, (short[]) null));
          CancelWorkRunnable.l(task);
          return Unit.INSTANCE;
        }
        case 7: {
          Object second = this.second;
          return ((Function1) this.first).invoke(second);
        }
        case 8: {
          Object first = this.first;
          // The key uses first's identity hash, not its hashCode, so equal but distinct objects
          // are not treated alike.
          OwnerIdentityKey tagDeferredCall = new OwnerIdentityKey((bvt) this.second, System.identityHashCode(first));
          return tagDeferredCall;
        }
        case 9: {
          Object first = this.first;
          Object second = this.second;
          PhotosBackupApiClient photosBackupApiClient = (PhotosBackupApiClient) second;
          CallbackStub stub = (CallbackStub) first;
          SuspendWorkLambda closure = new SuspendWorkLambda(photosBackupApiClient, stub, null, 10);
          // launch returns at once and its Job is dropped, so invoke neither waits for nor keeps a
          // handle to the work.
          BuildersKt.launch(photosBackupApiClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closure);
          return Unit.INSTANCE;
        }
        case 10: {
          Object second = this.second;
          OptInResultFragmentPeer optInResultFragmentPeer = (OptInResultFragmentPeer) this.first;
          SettingsOptInConfirmedState settingsOptInConfirmedState = (SettingsOptInConfirmedState) second;
          // Cases 10 and 11 make the same call with the same casts.
          optInResultFragmentPeer.showResultDialog(settingsOptInConfirmedState);
          return Unit.INSTANCE;
        }
        case 11: {
          Object second = this.second;
          SettingsOptInConfirmedState confirmedState = (SettingsOptInConfirmedState) second;
          OptInResultFragmentPeer optInResultFragmentPeer = (OptInResultFragmentPeer) this.first;
          optInResultFragmentPeer.showResultDialog(confirmedState);
          return Unit.INSTANCE;
        }
        case 12: {
          Object second = this.second;
          SettingsOptInConfirmedState state = (SettingsOptInConfirmedState) second;
          PendingIntent pendingIntent = state.photosSettingsIntent;
          // A missing intent fails with IllegalArgumentException before anything is sent or the
          // peer is notified.
          if (pendingIntent == null) {
            String message = "Required value was null.";
            throw new IllegalArgumentException(message);
          }
          // From API 34 the intent is sent with an options bundle that sets background start mode
          // 1, and below that it is sent with no options. onLearnMoreClicked runs only if send
          // returns, because a send failure propagates out of invoke.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            android.os.Bundle bundle = ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(1).toBundle();
            pendingIntent.send(bundle);
          } else {
            pendingIntent.send();
          }
          ((OptInResultFragmentPeer) this.first).onLearnMoreClicked();
          return Unit.INSTANCE;
        }
        case 13: {
          Object first = this.first;
          Object second = this.second;
          OptInResultFragmentPeer optInResultFragmentPeer = (OptInResultFragmentPeer) first;
          OptInResultFragment fragment = optInResultFragmentPeer.fragment;
          // TracePropagator.l gets the fragment's A() result and the Intent in second, and only
          // then is the peer notified.
          TracePropagator.l(fragment.A(), (Intent) second);
          optInResultFragmentPeer.onLearnMoreClicked();
          return Unit.INSTANCE;
        }
        case 14: {
          NetworkStatusManager owner = (NetworkStatusManager) this.first;
          ConnectivityManager.NetworkCallback callback = (ConnectivityManager.NetworkCallback) this.second;
          owner.connectivityManager.unregisterNetworkCallback(callback);
          return Unit.INSTANCE;
        }
        case 15: {
          Object second = this.second;
          Object first = this.first;
          ImportEvent event = (ImportEvent) first;
          SystemAppFileExporter exporter = (SystemAppFileExporter) second;
          // runBlocking holds the calling thread until the export lambda completes, then casts its
          // result.
          Object result = CoroutineContexts.runBlocking(new MultiStateSuspendLambda(exporter, event, null, 20));
          return (ParcelFileDescriptor) result;
        }
        case 16: {
          Object first = this.first;
          Object second = this.second;
          PackageInstaller.SessionCallback callback = (PackageInstaller.SessionCallback) first;
          ((PackageInstaller) second).unregisterSessionCallback(callback);
          return Unit.INSTANCE;
        }
        case 17: {
          Collection items;
          Object second = this.second;
          // extras_ replaces items only on an unofficial build and only when it is non-empty.
          // Otherwise items is used.
          if (RestoreSetupUtils.isUnofficialBuild()) {
            Collection extras = ((ItemGroupMessage) second).extras_;
            extras.getClass();
            if (!extras.isEmpty()) {
              items = ((ItemGroupMessage) second).extras_;
            } else {
              items = ((ItemGroupMessage) second).items;
            }
          } else {
            items = ((ItemGroupMessage) second).items;
          }
          Object first = this.first;
          ExportersFactoryImpl factory = (ExportersFactoryImpl) first;
          items.getClass();
          if (!items.isEmpty()) {
            ArrayList hashes = new ArrayList();
            for (Object next : (Iterable) items) {
              Object decoded = null;
              try {
                // Colons are stripped before hex decoding, so "AB:CD" becomes "ABCD", which gives
                // two bytes. An entry like "ABC" fails and is logged.
                String hex = StringsKt.replace((String) next, ":", "", false);
                decoded = HexExtensionsKt.hexToByteArray(hex, HexFormat.Companion.getDefault());
              } catch (IllegalArgumentException e) {
                ((LogBuilder) ((LogBuilder) ExportersFactoryImpl.logger.d()).k(e)
                    .l("com/google/android/apps/restore/osmigration/exporter/ExportersFactoryImpl",
                        "parseSignatureHashHex", 328, "ExportersFactoryImpl.kt"))
                    .y("Failed to decode SHA256 signature hash: %s", next);
              }
              // Entries that fail to decode are skipped, not fatal on their own.
              if (decoded != null) {
                hashes.add(decoded);
              }
            }
            // Throws only when every entry failed, so one good hash is enough for a verified
            // client.
            if (hashes.isEmpty()) {
              StringBuilder sb = new StringBuilder();
              sb.append("No valid SHA-256 signature hashes decoded for package ");
              sb.append(((ItemGroupMessage) second).id);
              String IllegalArgumentExceptionmessage = sb.toString();
              throw new IllegalArgumentException(IllegalArgumentExceptionmessage);
            }
            return factory.connectionFactory.createVerifiedClient(((ItemGroupMessage) second).id, hashes);
          }
          // An empty list skips verification and asks for a plain client by id.
          String id = ((ItemGroupMessage) second).id;
          id.getClass();
          return factory.connectionFactory.createClient(id);
        }
        case 18: {
          Object first = this.first;
          Object second = this.second;
          ImportNearbyHandler importNearbyHandlerImpl = (ImportNearbyHandler) second;
          // The channel is cleared and the collecting Job cancelled before the flag is reset and
          // the device and client are handled below.
          importNearbyHandlerImpl.channel = null;
          Job collection = (Job) first;
          collection.cancel(null);
          importNearbyHandlerImpl.closedFlag.set(false);
          ((LogBuilder) ImportNearbyHandler.logger.c()
              .l("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                  "startAdvertising$<anonymous>$<anonymous>", 723, "ImportNearbyHandlerImpl.kt"))
              .v("Advertising flow closed");
          // The device is disconnected only while one is still set. The client is stopped either
          // way, if one exists.
          if (importNearbyHandlerImpl.device != null) {
            Cancellation cancellation = new Cancellation(RestoreErrorCode.CONTROLLER_EXCEPTION);
            importNearbyHandlerImpl.onResponse(cancellation);
          }
          NearbyConnectionClient nearbyConnectionClient = importNearbyHandlerImpl.client;
          if (nearbyConnectionClient != null) {
            nearbyConnectionClient.stop();
          }
          return Unit.INSTANCE;
        }
        case 19: {
          Object first = this.first;
          Object second = this.second;
          Holder producer = (Holder) first;
          BroadcastReceiver receiver = (BroadcastReceiver) second;
          LevelLogger logger = Holder.logger;
          ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl",
                  "_flow$<anonymous>$<anonymous>$<anonymous>", 124, "UsbConnectionStateProducerImpl.kt"))
              .v("Stopping flow");
          ((LogBuilder) logger.c()
              .l("com/google/android/apps/restore/usb/connectionstate/UsbConnectionStateProducerImpl",
                  "unregisterReceiver", 192, "UsbConnectionStateProducerImpl.kt"))
              .v("unregisterReceiver()");
          Context context = producer.context;
          // The receiver is unregistered from the same context held by the producer.
          context.unregisterReceiver(receiver);
          return Unit.INSTANCE;
        }
        default: {
          Object secondCallback = this.second;
          Object first = this.first;
          // The default branch handles every caseId outside 0 to 19. A RemoteException is logged
          // as a warning and swallowed, so it returns Unit whether or not unregistering succeeded.
          RestoreProgressService2 service = (RestoreProgressService2) first;
          try {
            RestoreProgressCallback callback = (RestoreProgressCallback) secondCallback;
            RestoreProgressLogger.log.info("Unregistering AIDL callback");
            service.unregisterCallbackForProgressUpdates(callback);
          } catch (RemoteException e) {
            RemoteException remoteException = e;
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to unregister AIDL callback: ");
            String msg = remoteException.getMessage();
            sb.append(String.valueOf(msg));
            String ExceptionMessage2 = sb.toString();
            RestoreProgressLogger.log.warn(ExceptionMessage2);
            return Unit.INSTANCE;
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns, and the throw keyword only lets this catch end without a return
      // value.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions from the calls above without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
