/*
 * Runs one of five suspendable jobs, picked by id, as a coroutine body. The id chooses what owner,
 * argument and flag hold and which branch invoke, create and invokeSuspend take. invoke makes a
 * fresh copy through create and starts it with Unit. label records how far a run got, so a resumed
 * call skips the steps that are already done. Depending on id, the body schedules a device backup,
 * runs a database transaction block, enables backup and checks the backup account, calls the
 * Photos backup service, or saves an app selection.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.Objects;

import java.util.concurrent.CancellationException;

public final class DeviceDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry. It is set before each suspension (1, or 2 for the account
     * lookup in id 2) so that re-entry takes the later branch.
     */
    int label;
    /**
     * Selects the body; 0 to 3 have their own cases and any other value runs the default body.
     */
    private final int id;
    /**
     * A DeviceDataEnabler for ids 0 and 2, a RoomDatabase for 1, a PhotosBackupConnectionManager
     * for 3 and a PersonalizationViewModel otherwise; the casts below throw ClassCastException if
     * the id and owner don't match.
     */
    final Object owner;
    /**
     * An account name for ids 0 and 2, a Function2 block for 1 and 3, and a package name for the
     * default body.
     */
    final Object argument;
    final boolean flag;

    /**
     * Arity 2 matches the (scope, continuation) call of invoke.
     */
    public DeviceDataContinuation(DeviceDataEnabler deviceDataEnabler, String accountName, boolean enabled, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.owner = deviceDataEnabler;
        this.argument = accountName;
        this.flag = enabled;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.id) {
            case 0: {
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((DeviceDataContinuation) created).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((DeviceDataContinuation) created).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((DeviceDataContinuation) created).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((DeviceDataContinuation) created).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                return ((DeviceDataContinuation) created).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.id) {
            case 0: {
                int state = this.label;
                // Runs on every entry, including a resume, before the label is checked.
                CollectionUtils2.throwOnFailure(result);
                // On resume the completion listener has already resumed the continuation, so
                // nothing is left to do.
                if (state != 0) {
                    return Unit.INSTANCE;
                }
                DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.owner;
                String accountName = (String) this.argument;
                boolean enabled = this.flag;
                // Set before the continuation is built, so a resume through it lands in the branch
                // above.
                this.label = 1;
                Continuation intercepted = EnumUtil.intercepted(this);
                CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(intercepted, 1);
                cancellableContinuation.initCancellability();
                try {
                    // All four BackupRequest options are true; the listener gets the continuation,
                    // the enabled flag, the enabler and the account name.
                    deviceDataEnabler.dataClient.scheduleBackup(accountName, new BackupRequest(true, true, true, true)).addCompletionListener(new DeviceDataEnablerCallback(cancellableContinuation, enabled, deviceDataEnabler, accountName));
                } catch (Exception e) {
                    // If scheduling or registering the listener throws, the continuation is
                    // resumed with Unit at once, so the caller doesn't wait, and the exception is
                    // dropped.
                    cancellableContinuation.resumeWith(Unit.INSTANCE);
                }
                // getResult gives the suspended sentinel while the listener hasn't resumed yet,
                // and this frame then returns it to suspend.
                if (cancellableContinuation.getResult() == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int state = this.label;
                CollectionUtils2.throwOnFailure(result);
                if (state != 0) {
                    return result;
                }
                boolean flag = this.flag;
                RoomDatabase roomDatabase = (RoomDatabase) this.owner;
                // The TransactionBlock gets the flag, the database, null and the caller's block;
                // whatever roomDatabase.v returns, or later resumes with, is the result.
                TransactionBlock transactionBlock = new TransactionBlock(flag, roomDatabase, null, (Function2) this.argument);
                this.label = 1;
                result = roomDatabase.v(transactionBlock, this);
                if (result != coroutineSingletons) {
                    return result;
                }
                return coroutineSingletons;
            }
            case 2: {
                int state = this.label;
                CollectionUtils2.throwOnFailure(result);
                // Example: on a first run where setDataEnabled finishes without suspending, the
                // code falls through to the account lookup in the same call; if it suspends, the
                // resume arrives with label 1 and starts at the check below.
                if (state == 0) {
                    DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.owner;
                    this.label = 1;
                    if (deviceDataEnabler.setDataEnabled((String) this.argument, this.flag, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // After enabling, look up the backup account unless the account lookup already finished
                if (state == 0 || state == 1) {
                    DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.owner;
                    // With system backup off, the result is false and no account is fetched.
                    if (!deviceDataEnabler.backupManager.isBackupEnabled()) {
                        return Boolean.valueOf(false);
                    }
                    ConnectionFuture fetchPreferences = deviceDataEnabler.preferences.fetchPreferences();
                    this.label = 2;
                    // With label 2, a resume skips both blocks and result holds the fetched
                    // Account, which may be null.
                    result = FutureAwaitKt.await(fetchPreferences, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Account account = (Account) result;
                // A null account compares null with the account name; otherwise the answer is
                // StringUtils2.equal on the two names.
                return Boolean.valueOf(StringUtils2.equal(account != null ? account.name : null, this.argument));
            }
            case 3: {
                Object value;
                // Only a first entry checks here outside the try; on resume the check is inside
                // it, so a failure delivered by callService goes through the catch filter.
                if (this.label == 0) {
                    CollectionUtils2.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        Context context = ((PhotosBackupConnectionManager) this.owner).getContext();
                        // A missing package throws NameNotFoundException, which the catch turns
                        // into a failure value.
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.google.android.apps.photos", 0);
                        applicationInfo.getClass();
                        // An installed but disabled Photos app is treated the same as a missing
                        // one.
                        if (!applicationInfo.enabled) {
                            throw new PhotosNotInstalledException();
                        }
                        Intent intent = new Intent("com.google.android.apps.photos.backup.apiservice.PHOTOS_BACKUP_SERVICE").setPackage("com.google.android.apps.photos");
                        intent.getClass();
                        FileTaskRequest fileTaskRequest = new FileTaskRequest((Function2) this.argument, null, 4);
                        // Bind flags for the Photos backup service
                        int bindFlags = this.flag ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? 641 : 129 : 1;
                        this.label = 1;
                        // With flag true, bindFlags is 641 on UPSIDE_DOWN_CAKE and later and 129
                        // before it; with flag false it is 1. callService receives the context,
                        // intent, flags, request and this continuation.
                        result = ActivityResultKt.callService(context, intent, bindFlags, fileTaskRequest, this);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Both a direct return and a resumed return must be a Failures; only its value
                    // is kept.
                    value = ((Failures) result).value;
                } catch (Exception e) {
                    Objects.checkIndex(0, 7);
                    // Only these six exception types become a failure value; anything else,
                    // including cancellation, propagates unchanged.
                    if (e instanceof PackageManager.NameNotFoundException || e instanceof PhotosNotInstalledException || e instanceof RemoteCallException || e instanceof SecurityException || e instanceof DeadObjectException || e instanceof RemoteException) {
                        value = CollectionUtils2.createFailure(e);
                    } else {
                        // sneakyThrow always throws; the throw keyword only closes this branch for
                        // the language's flow rules.
                        throw sneakyThrow(e);
                    }
                }
                // Logged for both success and failure before the same wrapped value is returned.
                PhotosBackupConnectionManager.LOGGER.atInfo().withLocation("com/google/android/apps/restore/backup/common/photos/PhotosBackupConnectionManager", "executeCall$<anonymous>", 65, "PhotosBackupConnectionManager.kt").log("API call response %s", new Failures(value));
                return new Failures(value);
            }
            default: {
                if (this.label == 0) {
                    CollectionUtils2.throwOnFailure(result);
                }
                try {
                    if (this.label != 0) {
                        CollectionUtils2.throwOnFailure(result);
                    } else {
                        PersonalizationViewModel personalizationViewModel = (PersonalizationViewModel) this.owner;
                        boolean selected = this.flag;
                        String packageName = (String) this.argument;
                        // UpdateFlagContinuation carries the selection flag and package name into
                        // repository.updateData.
                        UpdateFlagContinuation updateFlagContinuation = new UpdateFlagContinuation(selected, packageName, null);
                        this.label = 1;
                        if (personalizationViewModel.repository.updateData(updateFlagContinuation, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    ((LogBuilder) PersonalizationViewModel.logger.atInfo().withLocation("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "setAppSelected$<anonymous>", 148, "PersonalizationViewModel.kt")).log("Persisted app selection: %s -> %s", this.argument, this.flag);
                } catch (Exception e) {
                    // Cancellation is rethrown so the coroutine can stop; any other failure is
                    // only logged, and the body still returns Unit.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    ((LogBuilder) ((LogBuilder) PersonalizationViewModel.logger.atWarning()).withCause(e)).withLocation("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "setAppSelected$<anonymous>", 151, "PersonalizationViewModel.kt").log("Failed to update app selection in DataStore");
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds the copy with the constructor that matches each id; the default case always
        // passes 4, so an instance with any unlisted id is copied as id 4, which still runs the
        // default body.
        switch (this.id) {
            case 0: {
                DeviceDataEnabler deviceDataEnabler = (DeviceDataEnabler) this.owner;
                return new DeviceDataContinuation(deviceDataEnabler, (String) this.argument, this.flag, continuation, 0);
            }
            case 1: {
                Object owner = this.owner;
                Object argument = this.argument;
                return new DeviceDataContinuation(continuation, (RoomDatabase) owner, this.flag, (Function2) argument, 1);
            }
            case 2: {
                Object owner = this.owner;
                return new DeviceDataContinuation((DeviceDataEnabler) owner, (String) this.argument, this.flag, continuation, 2, null);
            }
            case 3: {
                boolean flag = this.flag;
                Object owner = this.owner;
                return new DeviceDataContinuation((PhotosBackupConnectionManager) owner, flag, (Function2) this.argument, continuation, 3);
            }
            default: {
                Object owner = this.owner;
                return new DeviceDataContinuation((PersonalizationViewModel) owner, (String) this.argument, this.flag, continuation, 4);
            }
        }
    }

    /**
     * Same fields as the first constructor; the byte[] argument is ignored and is passed as null
     * for id 2.
     */
    public DeviceDataContinuation(DeviceDataEnabler deviceDataEnabler, String accountName, boolean enabled, Continuation continuation, int id, byte[] marker) {
        super(2, continuation);
        this.id = id;
        this.owner = deviceDataEnabler;
        this.argument = accountName;
        this.flag = enabled;
    }

    /**
     * Used with id 3: the manager, the bind choice and the service block.
     */
    public DeviceDataContinuation(PhotosBackupConnectionManager photosBackupConnectionManager, boolean flag, Function2 block, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.owner = photosBackupConnectionManager;
        this.flag = flag;
        this.argument = block;
    }

    /**
     * Used for the default body: the view model, the package name and whether it is selected.
     */
    public DeviceDataContinuation(PersonalizationViewModel personalizationViewModel, String packageName, boolean selected, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.owner = personalizationViewModel;
        this.argument = packageName;
        this.flag = selected;
    }

    /**
     * Used with id 1: the database, the flag and the transaction block.
     */
    public DeviceDataContinuation(Continuation continuation, RoomDatabase roomDatabase, boolean flag, Function2 block, int id) {
        super(2, continuation);
        this.id = id;
        this.owner = roomDatabase;
        this.flag = flag;
        this.argument = block;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so the original throwable leaves unchanged and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
