/*
 * Packs many small mapping functions into one class, with caseId picking the body that apply runs.
 * Most ids read one value out of a backup status, path entry, map entry, app, plist object or wifi
 * configuration. A few have side effects: ids 16 and 17 log a failed data-store clear and return
 * null, id 18 opens a ServerSocket, and id 19 wraps a Socket in a WifiSocketHandler. Id 20 also
 * reads target, which only the two-argument constructor sets, and any other id falls to the
 * default that builds a Label from a MessageBuilder. andThen and compose return the same desugared
 * default composition for every id.
 */
package unnamed;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;

import android.net.wifi.WifiConfiguration;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction implements Function {
  /**
   * Fixed at construction, so one instance always performs the same mapping.
   */
  private final int caseId;

  /**
   * Leaves target null, so an instance made here must not use id 20, which casts and dereferences
   * target.
   */
  public SwitchFunction(int i) {
    this.caseId = i;
  }

  /** guess: the value that kind 20 captures (the start-restore screen's peer). */
  private Object target;

  public SwitchFunction(Object target, int i) {
    this.caseId = i;
    this.target = target;
  }

  @Override
  public final Function andThen(Function function) {
    // Every branch makes the same call; composition behaves identically whatever caseId holds.
    switch (caseId) {
      case 0: return Function$_CC.$default$andThen(this, function);
      case 1: return Function$_CC.$default$andThen(this, function);
      case 2: return Function$_CC.$default$andThen(this, function);
      case 3: return Function$_CC.$default$andThen(this, function);
      case 4: return Function$_CC.$default$andThen(this, function);
      case 5: return Function$_CC.$default$andThen(this, function);
      case 6: return Function$_CC.$default$andThen(this, function);
      case 7: return Function$_CC.$default$andThen(this, function);
      case 8: return Function$_CC.$default$andThen(this, function);
      case 9: return Function$_CC.$default$andThen(this, function);
      case 10: return Function$_CC.$default$andThen(this, function);
      case 11: return Function$_CC.$default$andThen(this, function);
      case 12: return Function$_CC.$default$andThen(this, function);
      case 13: return Function$_CC.$default$andThen(this, function);
      case 14: return Function$_CC.$default$andThen(this, function);
      case 15: return Function$_CC.$default$andThen(this, function);
      case 16: return Function$_CC.$default$andThen(this, function);
      case 17: return Function$_CC.$default$andThen(this, function);
      case 18: return Function$_CC.$default$andThen(this, function);
      case 19: return Function$_CC.$default$andThen(this, function);
      default: return Function$_CC.$default$andThen(this, function);
    }
  }

  @Override
  public final Object apply(Object obj) {
    switch (caseId) {
      case 0:
        return ((BackupStatus) obj).lastModifiedMillis;
      case 1:
        // guess: the backup stats are BackupStat, named by packageName (as SwitchPredicate case 2 reads them).
        BackupStat cloudItem = (BackupStat) obj;
        Logger logger = CloudRestoreFlowActivity.logger;
        return cloudItem.packageName;
      case 2:
        // Maps a choice to the constant name of its type enum, e.g. a type constant FOO gives the
        // string "FOO".
        return ((RestoreChoice) obj).type.name();
      case 3:
        PathEntry pathEntry = (PathEntry) obj;
        Logger cachingLogger = CachingStrategy.logger;
        return pathEntry.originalPath;
      case 4:
        return ((PathEntry) obj).file;
      case 5:
        return (String) ((Map.Entry) obj).getValue();
      case 6:
        return ((DocumentItem) obj).tags;
      case 7:
        // Uses the desugared Collection$_EL helper to obtain a stream over the list.
        return Collection$_EL.stream((List) obj);
      case 8:
        return (String) ((Map.Entry) obj).getKey();
      case 9:
        return (String) ((Map.Entry) obj).getValue();
      case 10:
        return (AppDetails) ((Map.Entry) obj).getKey();
      case 11:
        return ((AppDetails) obj).appName;
      case 12:
        return ((AppDetails) obj).packageName;
      case 13:
        // Unwraps a plist NSString to its Java string; any other NSObject subclass fails the cast
        // with ClassCastException.
        return ((NSString) ((NSObject) obj)).getContent();
      case 14:
        String value = (String) obj;
        // Wraps the incoming string in a new PairState, one per call.
        return new PairState(value);
      case 15:
        return ((WifiConfiguration) obj).SSID;
      case 16:
        // Ids 16 and 17 take a failure only to log it at warning level with the cause attached;
        // both return null, so the caller gets no value back.
        Throwable tokenStoreError = (Throwable) obj;
        ((LogBuilder) ((LogBuilder) ((LogBuilder) TargetProtocol.logger.atWarning()).withCause(tokenStoreError)).withLocation("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1241, "TargetProtocol.java")).log("Failed to clear TokenDataStore.");
        return null;
      case 17:
        Throwable handshakeStoreError = (Throwable) obj;
        ((LogBuilder) ((LogBuilder) ((LogBuilder) TargetProtocol.logger.atWarning()).withCause(handshakeStoreError)).withLocation("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol", "startTransfer", 1253, "TargetProtocol.java")).log("Failed to clear HandshakeDataStore.");
        return null;
      case 18:
        try {
          // The Integer is the port to bind: a null argument fails while unboxing, and port 0 lets
          // the system pick a free port, as ServerSocket defines. An IOException is logged and
          // turned into a null result, so callers must check for null.
          return new ServerSocket(((Integer) obj).intValue());
        } catch (IOException e) {
          ((LogBuilder) ((LogBuilder) IosWifiTransport.LOG.atWarning()).withLocation("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/IosWifiServerSocketThread", "<init>", 32, "IosWifiServerSocketThread.java")).log("Failed to create server socket");
          return null;
        }
      case 19: return new WifiSocketHandler((Socket) obj);
      case 20: {
        // guess: StartRestoreFragment's restore-context match, as StartRestoreTask's (InitInfoPredicate
        // kind 18): whether the listed flag value names the source device's manufacturer, ignoring case.
        NavRootStateMessage state = ((StartRestoreFragmentPeer) target).restoreSettings;
        // Both nested messages fall back to their default instances when unset, so a missing
        // restore type or identity compares against the default manufacturer instead of throwing.
        TransferMessage source = state.restoreType == null ? TransferMessage.DEFAULT_INSTANCE : state.restoreType;
        IdentifiersMessage identity = source.identity == null ? IdentifiersMessage.DEFAULT_INSTANCE : source.identity;
        // String.valueOf turns a null input into "null", and equalsIgnoreCase returns false for a
        // null manufacturer, so neither null throws; e.g. "abc" matches a manufacturer of "ABC".
        return String.valueOf(obj).equalsIgnoreCase(identity.manufacturer);
      }
      // Any id not matched above, including negatives, lands here: the built message is cast to
      // Label, so a builder of another message type throws ClassCastException.
      default: return (Label) ((MessageBuilder) obj).build();
    }
  }

  public final Function compose(Function function) {
    // As with andThen, every id delegates to the desugared default compose.
    switch (caseId) {
      case 0: return Function$_CC.$default$compose(this, function);
      case 1: return Function$_CC.$default$compose(this, function);
      case 2: return Function$_CC.$default$compose(this, function);
      case 3: return Function$_CC.$default$compose(this, function);
      case 4: return Function$_CC.$default$compose(this, function);
      case 5: return Function$_CC.$default$compose(this, function);
      case 6: return Function$_CC.$default$compose(this, function);
      case 7: return Function$_CC.$default$compose(this, function);
      case 8: return Function$_CC.$default$compose(this, function);
      case 9: return Function$_CC.$default$compose(this, function);
      case 10: return Function$_CC.$default$compose(this, function);
      case 11: return Function$_CC.$default$compose(this, function);
      case 12: return Function$_CC.$default$compose(this, function);
      case 13: return Function$_CC.$default$compose(this, function);
      case 14: return Function$_CC.$default$compose(this, function);
      case 15: return Function$_CC.$default$compose(this, function);
      case 16: return Function$_CC.$default$compose(this, function);
      case 17: return Function$_CC.$default$compose(this, function);
      case 18: return Function$_CC.$default$compose(this, function);
      case 19: return Function$_CC.$default$compose(this, function);
      default: return Function$_CC.$default$compose(this, function);
    }
  }
}
