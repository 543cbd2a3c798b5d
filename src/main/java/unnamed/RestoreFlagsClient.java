/*
 * Multipurpose client whose behavior depends on the single delegate set by whichever constructor
 * ran. Flag getters cast it to AppScope and read a DataStore, and isChallengeRequired and the
 * package lookups cast it to Context. releaseLease casts it to RefCountTable, recordRetry to
 * ClearcutLogger2, the listener methods to AppLifecycleMonitor and fetchAuthToken to
 * ConsentRepositoryImpl. Calling a method on an instance built around another delegate type fails
 * with ClassCastException. Flag getters fetch the DataStore again on every call, and getInstance
 * lazily creates one process-wide instance around a CopyOnWriteArrayList.
 */
package unnamed;

import android.accounts.Account;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RestoreFlagsClient {
  /**
   * Its runtime type decides which methods can be used on this instance; see the cast in each
   * method.
   */
  public final Object delegate;
  /**
   * Volatile, so a thread that sees a non-null value in getInstance also sees the fully built
   * object without taking the lock.
   */
  private static volatile RestoreFlagsClient instance;

  public RestoreFlagsClient(Object delegate) {
    // No type check is made: the value is stored as is, so any object may be passed.
    this.delegate = delegate;
  }

  public RestoreFlagsClient(Context context, AppLifecycleMonitor monitor) {
    this.delegate = monitor;
    LifecycleCallbacks callbacks = monitor.callbacks;
    Application application = (Application) context;
    // The context is cast to Application, so an Activity or any other non-Application context
    // throws here before anything is registered.
    application.registerActivityLifecycleCallbacks(callbacks);
    application.registerComponentCallbacks(monitor.callbacks);
    // The null check keeps a second client built on the same monitor from registering another
    // listener; below SDK 37 no listener is registered.
    if (Build.VERSION.SDK_INT >= 37 && monitor.wrongThreadListener == null) {
      monitor.wrongThreadListener = new WrongThreadListener();
      ViewThreadCheck.registerCalledFromWrongThreadListener(monitor.wrongThreadListener);
    }
  }

  /**
   * tag is never read; the array parameter only separates this overload from the others.
   */
  public RestoreFlagsClient(AppScope delegate, char[] tag) {
    this.delegate = delegate;
  }

  private RestoreFlagsClient() {
    delegate = new CopyOnWriteArrayList<>();
  }

  @Deprecated
  public RestoreFlagsClient(Status delegate) {
    this.delegate = delegate;
  }

  public RestoreFlagsClient(AppScope delegate) {
    // getClass rejects a null delegate with NullPointerException before it is stored.
    delegate.getClass();
    this.delegate = delegate;
  }

  public RestoreFlagsClient(ServiceHandle delegate) {
    delegate.getClass();
    this.delegate = delegate;
  }

  public RestoreFlagsClient(byte[] tag) {
    // tag is not read; an instance built this way is meant for releaseLease.
    delegate = new RefCountTable();
  }

  public RestoreFlagsClient(Context context, byte[] tag, byte[] tag2) {
    // The context supplier is wrapped by SharedUtils.memoize, and neither tag array is read.
    delegate = SharedUtils.memoize(new ContextSupplier(context, 11));
  }

  /**
   * Same as the single-argument AppScope constructor; tag is not read.
   */
  public RestoreFlagsClient(AppScope delegate, byte[] tag) {
    delegate.getClass();
    this.delegate = delegate;
  }

  public RestoreFlagsClient(Context context, char[] tag) {
    String name = LogSourceConfig.DEFAULT.name;
    // No account name is passed, unlike the Account overload below, which passes account.name.
    delegate = new ClearcutLogger2(context, name, null);
  }

  public RestoreFlagsClient(Context context, Account account) {
    String name = LogSourceConfig.DEFAULT.name;
    // A null account throws NullPointerException on this field read.
    String accountName = account.name;
    delegate = new ClearcutLogger2(context, name, accountName);
  }

  public static RestoreFlagsClient getInstance() {
    // Double-checked locking: the unsynchronized check skips the lock once the instance exists,
    // and the second check inside the lock stops two racing threads from both creating one.
    if (instance == null) {
      synchronized (RestoreFlagsClient.class) {
        if (instance == null) {
          instance = new RestoreFlagsClient();
        }
      }
    }
    return instance;
  }
  public static boolean isEnabledFor(FeatureConfig config) {
    // Reads the enabled field directly; a null config throws NullPointerException.
    return (config).enabled;
  }
  /**
   * Each flag getter asks the AppScope delegate for its DataStore on every call and reads one key
   * in the restore_android.device namespace, as a long, a boolean or a stored value.
   */
  public long getLongFlagA() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45778687")
            .getLong();
  }
  public long getLongFlagB() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45804676")
            .getLong();
  }
  public AppContext getAppContextFlagA() {
    Object t = ((AppScope) delegate).get();
    // getValue is cast to AppContext, so a flag stored with another value type throws
    // ClassCastException here.
    return (AppContext) ((DataStore) t)
            .getFlag("restore_android.device", "45731785")
            .getValue();
  }
  public AppContext getAppContextFlagB() {
    Object t = ((AppScope) delegate).get();
    return (AppContext) ((DataStore) t)
            .getFlag("restore_android.device", "45731771")
            .getValue();
  }
  public AppContext getAppContextFlagC() {
    Object t = ((AppScope) delegate).get();
    return (AppContext) ((DataStore) t)
            .getFlag("restore_android.device", "45731772")
            .getValue();
  }
  public AppContext getAppContextFlagD() {
    Object t = ((AppScope) delegate).get();
    return (AppContext) ((DataStore) t)
            .getFlag("restore_android.device", "45757664")
            .getValue();
  }
  public boolean getBooleanFlagA() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45811380")
            .getBoolean();
  }
  public boolean getBooleanFlagB() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45811881")
            .getBoolean();
  }
  public boolean getBooleanFlagC() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45792458")
            .getBoolean();
  }
  public boolean getBooleanFlagD() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45813387")
            .getBoolean();
  }
  public boolean getBooleanFlagE() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45852160")
            .getBoolean();
  }
  public boolean getBooleanFlagF() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45781122")
            .getBoolean();
  }
  public boolean getBooleanFlagG() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45853937")
            .getBoolean();
  }
  public boolean getBooleanFlagH() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45779021")
            .getBoolean();
  }
  public boolean getBooleanFlagI() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45802475")
            .getBoolean();
  }
  public boolean getBooleanFlagJ() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45797923")
            .getBoolean();
  }
  public boolean getBooleanFlagK() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45826874")
            .getBoolean();
  }
  public boolean getBooleanFlagL() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45825659")
            .getBoolean();
  }
  public boolean getBooleanFlagM() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45811316")
            .getBoolean();
  }
  public boolean getBooleanFlagN() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45842983")
            .getBoolean();
  }
  public boolean getBooleanFlagO() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45789005")
            .getBoolean();
  }
  public boolean getBooleanFlagP() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45834869")
            .getBoolean();
  }
  public boolean getBooleanFlagQ() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45815807")
            .getBoolean();
  }
  public boolean getBooleanFlagR() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45824308")
            .getBoolean();
  }
  public boolean getBooleanFlagS() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45804675")
            .getBoolean();
  }
  public boolean getBooleanFlagT() {
    Object t = ((AppScope) delegate).get();
    return ((DataStore) t)
            .getFlag("restore_android.device", "45804387")
            .getBoolean();
  }
  /**
   * Returns the boolean read from the bound service. It returns false when no bind succeeds, when
   * the service call throws RemoteException or when the wait between attempts is interrupted.
   */
  public boolean isChallengeRequired() {
    boolean as;
    try {
      if (false) {
        throw new android.os.RemoteException();
      }
      // The package is set on the intent, so binding resolves only within that package.
      Intent intent = new Intent()
              .setPackage("com.google.android.gms")
              .setAction("com.google.android.gms.auth.frp.FRP_BIND")
              .addCategory("android.intent.category.DEFAULT");


      // Clearing the calling identity makes the bind and the call run as this process rather than
      // as any binder caller; the outer finally restores it, even when an exception is thrown.
      long id = Binder.clearCallingIdentity();
      // Stays null unless a call completes, so null later means that no bind attempt succeeded.
      Boolean as2 = null;

      try {
        Context ctx = (Context)delegate;
        FrpServiceConnection conn = new FrpServiceConnection();

        // Up to three bind attempts, 100 ms apart.
        for (int i = 1; i <= 3; i++) {
          if (ServiceBinder.getInstance().bind(ctx, intent, conn)) {
            try {
              IBinder binder = conn.getBinder();
              IInterface ifc;
              FrpServiceProxy binder2 = null;
              if (binder != null) {
                // A local object of the proxy type is used as is; a remote binder is wrapped in a
                // new FrpServiceProxy.
                ifc = binder.queryLocalInterface("com.google.android.gms.auth.frp.IFrpService");
                if (ifc instanceof FrpServiceProxy) {
                  binder2 = (FrpServiceProxy) ifc;
                } else {
                  binder2 = new FrpServiceProxy(binder);
                }
              }
              FrpServiceProxy binder3 = binder2;

              Parcel parcel = binder3.obtainRequest();
              Parcel parcel2 = binder3.transact(1, parcel);

              // The reply parcel is recycled after its boolean is read.
              as2 = ParcelHelper.readBoolean(parcel2);
              parcel2.recycle();
              // A successful call ends the loop, so the service is called at most once.
              break;
            } finally {
              // Unbinding in finally releases the connection even when the call throws.
              ServiceBinder.getInstance().unbind(ctx, conn);
            }
          }
          // No sleep follows the last attempt: with i at 3 the loop simply ends.
          if (i >= 3) {
            continue;
          }
          // Sleeping can throw InterruptedException, which the outer catch turns into false.
          Thread.sleep(100L);
        }
      } finally {
        Binder.restoreCallingIdentity(id);
      }

      if (as2 == null) {
        Log.w("FrpClient", "isChallengeRequired(): null");
        as = false;
      } else {
        as = as2;
      }
    } catch (android.os.RemoteException | InterruptedException e) {
      // A failed remote call and an interrupted wait are both logged, and the method returns
      // false.
      Log.w("FrpClient", e);
      as = false;
    }
    return as;
  }
  public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    // The delegate must be a Context; NameNotFoundException from the package manager reaches the
    // caller unchanged.
    return ((Context) delegate).getPackageManager().getApplicationInfo(packageName, flags);
  }
  public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return ((Context) delegate).getPackageManager().getPackageInfo(packageName, flags);
  }
  /**
   * Each entry is a pair of longs: index 0 holds a reference count and index 1 the table sequence
   * stamped at the last release that left the entry alive. For example, count 2 with sequence 7
   * becomes count 1, with 8 stored in index 1; a count of 1 drops to 0 and the entry is removed.
   * An unknown leaseId is ignored.
   */
  public void releaseLease(int leaseId) {
    Object t = delegate;
    LongSparseArray sparseArray = ((RefCountTable) t).entries;
    // Locking the shared array keeps the decrement, the removal and the sequence bump atomic with
    // respect to any other code that locks it.
    synchronized (sparseArray) {
      long key = leaseId;
      long[] jArr = (long[]) sparseArray.get(key);
      if (jArr != null) {
        long refCount = jArr[0] - 1;
        jArr[0] = refCount;
        if (refCount <= 0) {
          sparseArray.delete(key);
        } else {
          long l = ((RefCountTable) t).sequence + 1;
          ((RefCountTable) t).sequence = l;
          jArr[1] = l;
        }
      }
    }
  }

  public void recordRetry(int retryCount, EventMessage retryType) {
    LogEventBuilder e = ((ClearcutLogger2) delegate).create(retryType);
    // Stored as retryCount minus one, so retryCount 1 logs code 0 and retryCount 3 logs code 2.
    e.setEventCode(retryCount - 1);
    e.log();
  }

  public BackoffPolicy createBackoffPolicy(float initialVariation) {
    Object t = ((AppScope) delegate).get();
    // The AppScope must yield a Random; a null value fails here at once with NullPointerException
    // rather than inside BackoffPolicy.
    return new BackoffPolicy(Objects.requireNonNull((Random) t), initialVariation);
  }
  public void addListener(LifecycleListener listener) {
    // getClass rejects a null listener before it is added.
    listener.getClass();
    final LifecycleCallbacks callbacks = ((AppLifecycleMonitor) delegate).callbacks;
    int count = LifecycleCallbacks.count;
    // Listeners are kept on the monitor's callbacks object, the one the Application constructor
    // registers, so every client built on that monitor shares them.
    callbacks.listeners.add(listener);
  }
  public void removeListener(LifecycleListener listener) {
    final LifecycleCallbacks callbacks = ((AppLifecycleMonitor) delegate).callbacks;
    int count = LifecycleCallbacks.count;
    callbacks.listeners.remove(listener);
  }
  public ListenableFuture fetchAuthToken(RequestRunner frameworkHelper, String accountName, int fallback) {
    // The account type is fixed; only the name comes from the caller.
    Account account = new Account(accountName, "com.google");
    FluentPendingFuture started = FluentPendingFuture.from(frameworkHelper.run(
            ((ConsentRepositoryImpl) delegate).forAccount(account),
            new RequestFunction(0),
            CallOptions.fromCode(fallback)));
    Class<AccountLookupException> cls = AccountLookupException.class;
    ResultMapper mapper = new ResultMapper(15);
    DefaultFallback executor = DefaultFallback.INSTANCE;
    // The error handlers are attached in this order: AccountLookupException, then
    // RemoteCallException, then IOException. The ResultMapper transform comes last, and every step
    // runs on the same DefaultFallback executor.
    FluentPendingFuture result = started.catching(cls, mapper, executor)
            .catchingAsync(RemoteCallException.class, new ErrorHandler(3), executor)
            .catchingAsync(IOException.class, new ErrorHandler(4), executor)
            .transform(new ResultMapper(16), executor);
    // The logging callback is attached to the final future, which is also the one the caller
    // receives.
    FutureHelper.addCallback(result, new LoggingCallback(2), executor);
    return result;
  }
  public boolean isFrpEnabled() {
    // Same lookup path as the getters above, written as a single expression.
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45747907").getBoolean();
  }
  public long getLongFlagC() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45807151").getLong();
  }
  // The accessors below read the keys that the flag registrars list between the keys their
  // callers read directly (LongFlagSupplier cases 3 and 6-8, BooleanFlagSupplier2 15 and 17).
  public long getCuiTimeoutMs() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45719721").getLong();
  }
  public long getSyncDelayMs() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45847760").getLong();
  }
  public long getPollIntervalMs() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45847759").getLong();
  }
  public long getMaxBackoffMs() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45847758").getLong();
  }
  public boolean isDebugLogEnabled() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45848754").getBoolean();
  }
  /** FlagReader case 15: the one key FlagDefaultsRegistrar puts between its cases 14 and 16 that no case reads directly (a guess). */
  public boolean isOsMigrationEnabled() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45833991").getBoolean();
  }
  public boolean isBackupDeferred() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45854656").getBoolean();
  }
  public DataSizeInfo getDataSizeInfoFlag() {
    final Object p = ((AppScope) delegate).get();
    // The stored value is cast to DataSizeInfo; a value of any other type throws
    // ClassCastException.
    return (DataSizeInfo) ((DataStore) p).getFlag("restore_android.device", "45830272").getValue();
  }
  public MetadataBatch getMetadataBatchFlag() {
    final Object t = ((AppScope) delegate).get();
    return (MetadataBatch) ((DataStore) t).getFlag("restore_android.device", "45813441").getValue();
  }
  public boolean getBooleanFlagV() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45830273").getBoolean();
  }
  public boolean getBooleanFlagW() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45776758").getBoolean();
  }
  public boolean getBooleanFlagX() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45779854").getBoolean();
  }
  public boolean getBooleanFlagY() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45755975").getBoolean();
  }
  public boolean getBooleanFlagZ() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45826768").getBoolean();
  }
  public boolean getBooleanFlagAA() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45779525").getBoolean();
  }
  public long getLongFlagD() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45795440").getLong();
  }
  public long getLongFlagE() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45799999").getLong();
  }
  public long getLongFlagF() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45853938").getLong();
  }
  public long getLongFlagG() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45844418").getLong();
  }
  /**
   * Like every getter here, this needs an AppScope delegate; a client built on a Context or on any
   * other type throws ClassCastException.
   */
  public long getLongFlagH() {
    return ((DataStore) ((AppScope) delegate).get()).getFlag("restore_android.device", "45802187").getLong();
  }
}
