/*
 * Routes the outcome of a future to one of several target types, chosen by the kind passed at
 * construction. a handles a failure and b a success; each switches on kind and casts target to the
 * type that kind expects, so a target of the wrong type throws ClassCastException. Kinds 0 and 2
 * feed a PinResultListener, 3 an ImageLoadCallback, 7 and 8 a StatusListener, and any kind outside
 * 0 to 8 a ResultConsumer. Kinds 1, 4, 5 and 6 act only on success, on a SharedCache, an
 * AccountHandler or a DatabaseHelper.
 */
package unnamed;

import android.accounts.Account;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

import j$.util.Map$_EL;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/** A callback which dispatches the result when the future associated with it is completed. */
public final class ResultDispatchCallback implements FutureOutcomeCallback {
  // Selects which kind of target this callback serves.
  private final int kind;
  final Object target;

  public ResultDispatchCallback(Object context, int kind) {
    this.kind = kind;
    target = context;
  }

  @Override
  public final void a(Throwable throwable) {
    switch (kind) {
      case 0:
        // UnsupportedOperationException is not logged, but the listener is told null in either
        // case.
        if (!(throwable instanceof UnsupportedOperationException)) {
          Log.w("NearbyConnectionsClient", "Failed to get PIN from future.", throwable);
        }
        try {
          ((PinResultListener) target).onEnterPinResult(null);
        } catch (RemoteException e) {
          Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", e);
        }
        break;
      case 1:
      case 4:
      case 5:
      case 6:
        break;
      case 2:
        if (!(throwable instanceof UnsupportedOperationException)) {
          Log.w("NearbyConnectionsClient", "Failed to get PIN from future.", throwable);
        }
        try {
          ((PinResultListener) target).onEnterPinResult(null);
        } catch (RemoteException e) {
          Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", e);
        }
        break;
      case 3:
        Exception e;
        // An Error is a Throwable but not an Exception, so it is wrapped, and onLoadFailed always
        // receives an Exception.
        if (!(throwable instanceof Exception)) {
          e = new Exception(throwable);
        } else {
          e = (Exception) throwable;
        }
        ((ImageLoadCallback) target).onLoadFailed(e);
        break;
      case 7:
        ((StatusListener) target).onError(throwable);
        break;
      case 8:
        ((StatusListener) target).onError(throwable);
        break;
      default:
        List cloneFailures = Collections.EMPTY_LIST;
        ErrorMetadata error = ErrorMetadata.DEFAULT;
        // Any other kind turns the throwable into an OperationStatus and reports it as an
        // OperationResult with default error metadata and a null third argument.
        OperationStatus status = OperationStatus.fromThrowable(throwable);
        ErrorInfo errorInfo = ErrorInfo.of(status);
        OperationResult hybridEncryptException = new OperationResult(errorInfo, error, null);
        ((ResultConsumer) target).accept(hybridEncryptException);
    }
  }

  @Override
  public final void b(Object result) {
    switch (kind) {
      case 0:
        String enteredPin = (String) result;
        try {
          ((PinResultListener) target).onEnterPinResult(enteredPin);

        } catch (RemoteException e) {
          Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", e);
        }
        break;
      case 1:
        CacheEntry familyPreferences = (CacheEntry) result;
        WeakHashMap map = SharedCache.entries;
        synchronized (map) {
          // putIfAbsent keeps the first entry stored for the source's hash code, so a later result
          // for the same hash is dropped; the map lock guards the shared WeakHashMap.
          Map$_EL.putIfAbsent(map, ((SharedCache) target).source.hashCode(), familyPreferences);
        }
        break;
      case 2:
        String password = (String) result;
        try {
          ((PinResultListener) target).onEnterPinResult(password);
        } catch (RemoteException e) {
          Log.w("NearbyConnectionsClient", "Failed to call onEnterPinResult.", e);
        }
        break;
      case 3:
        Bitmap icon = (Bitmap) result;
        ((ImageLoadCallback) target).onImageLoaded(icon);
        break;
      case 4:
        List accounts = (List) result;
        Iterator accountIterator = accounts.iterator();
        while (accountIterator.hasNext()) {
          Account account = (Account) accountIterator.next();
          ((AccountHandler) target).handleAccount(account);
        }
        break;
      case 5:
        String dbName = (String) result;
        File oldDatabase = ((DatabaseHelper) target).context.getDatabasePath(dbName);
        // For a database name whose path is P, this deletes P.bak; the boolean from delete is
        // ignored, so a missing backup is not an error.
        File oldBackup = new File(oldDatabase.getPath() + ".bak");
        oldBackup.delete();
        break;
      case 6:
        SQLiteDatabase database = (SQLiteDatabase) result;
        // If the database file still exists nothing happens; otherwise the helper is invalidated
        // while holding its lock.
        if (new File(database.getPath()).exists()) {
          break;
        } else {
          DatabaseHelper databaseConnection = (DatabaseHelper) target;
          synchronized (databaseConnection.lock) {
            databaseConnection.invalidateDatabase();
          }
          return;
        }
      case 7:
        ((StatusListener) target).onStatus((OperationStatus) result);
        return;
      case 8:
        ((StatusListener) target).onFinalStatus((OperationStatus) result);
        return;
      default:
        ((ResultConsumer) target).accept((OperationResult) result);
        return;
    }
  }
}
