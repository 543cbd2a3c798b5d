/*
 * Packs five unrelated suspend bodies into one class and picks one by caseIndex. They build a
 * RestoreChoicesList from a list of choices, run a worker that may disable the trampoline
 * component, read a progress store's current value, return a FileMetadata unchanged, and make one
 * binder call that reads back an int. No body suspends, so each invoke returns its result
 * directly. create copies argument and caseIndex into a new instance, and the argument's type must
 * match the cast in the chosen body.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class RestoreAnytimeCoroutine extends SuspendLambda implements
    Function2<Object, Object, Object>{
  private final int caseIndex;
  final Object argument;

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first parameter is only cast here; create ignores it, so each body works only on
    // argument.
    switch(caseIndex){
      case 0: return ((RestoreAnytimeCoroutine) create((RestoreChoicesList) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 1: return ((RestoreAnytimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 2: return ((RestoreAnytimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      case 3: return ((RestoreAnytimeCoroutine) create((FileMetadata) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
      default: return ((RestoreAnytimeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }}

  @Override
  public final Object invokeSuspend(Object obj) {
    switch(caseIndex){
      case 0:
        ResultKt.throwOnFailure(obj);
        // The builder starts from the default message, so the result holds only the choices from
        // argument; an empty list yields a message with no choices.
        MessageBuilder playBuilder = RestoreChoicesList.DEFAULT_INSTANCE.createBuilder();
        playBuilder.getClass();
        new ProtoList2(Objects.requireNonNull(
            DesugarCollections.unmodifiableList(((RestoreChoicesList) playBuilder.instance).choices)));
        // Gives the builder its own copy of the message before it changes, so the shared default
        // instance stays untouched.
        playBuilder.copyOnWrite();
        RestoreChoicesList restoreChoicesList = (RestoreChoicesList) playBuilder.instance;
        ProtoList currentChoices = restoreChoicesList.choices;
        // The list must be mutable before appending to it.
        if (!currentChoices.isModifiable()) {
          restoreChoicesList.choices = GeneratedMessageLite.mutableCopy(currentChoices);
        }
        // argument must be an Iterable, and its elements are appended in iteration order.
        ListAppender.addAll((Iterable) this.argument, restoreChoicesList.choices);
        return ItemTypeMapper.build(playBuilder);
      case 1:
        ResultKt.throwOnFailure(obj);
        try {
          final SettingEntryUpdateWorkerImpl updateWorkImpl = (SettingEntryUpdateWorkerImpl) this.argument;
          final SettingEntryUpdater updater = updateWorkImpl.updater;
          // When the feature is unavailable, the trampoline component is disabled; DONT_KILL_APP
          // keeps the app process running through the change.
          if (!updater.availabilityChecker.isAvailable()) {
            ((LoggingApi) SettingEntryUpdater.TAG.atInfo()
                .withInjectedLogSite("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdater",
                "updateSettingEntry", 20, "SettingEntryUpdater.kt")).log("Disabling Restore Anytime setting entry");
            final Context context = updater.context;
            final PackageManager packageManager = context.getPackageManager();
            String s = "com.google.android.apps.restore.restoreanytime.trampoline.Trampoline";
            final ComponentName componentName = new ComponentName(context, s);
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
          }
          // Success is reported whether or not the component was disabled.
          return new WorkSuccess();
        } catch (CancellationException e) {
          // Rethrown so that coroutine cancellation propagates instead of being logged as a worker
          // failure.
          throw e;
        } catch (Exception e) {
          ((LoggingApi)((LoggingApi) SettingEntryUpdateWorkerImpl.TAG.atSevere())
              .withCause(e)
              .withInjectedLogSite("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdateWorkerImpl",
                  "startWork$<anonymous>", 28, "SettingEntryUpdateWorkerImpl.kt"))
              .log("SettingEntryUpdateWorker failed.");
          // Any other exception is logged as severe and reported as a failure rather than thrown.
          return new WorkFailure();
        }
      case 2:
        ResultKt.throwOnFailure(obj);
        final RestoreSessionRepository source = (RestoreSessionRepository) this.argument;
        // Returns the store's current value without waiting for a new one.
        return source.progressStore.current();
      case 3:
        ResultKt.throwOnFailure(obj);
        return this.argument;
      default:
        ResultKt.throwOnFailure(obj);
        ServiceProxyBase stream = (ServiceProxyBase) this.argument;
        // Sends transaction code 1 and reads a single int from the reply; the parcel is recycled
        // before the boxed value is returned.
        Parcel parcel = stream.transactAndReadReply(1, stream.obtainData());
        int readInt = parcel.readInt();
        parcel.recycle();
        return new Integer(readInt);
    }
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    switch(caseIndex){
      case 0: return new RestoreAnytimeCoroutine((List) this.argument, continuation, 0);
      case 1: return new RestoreAnytimeCoroutine((SettingEntryUpdateWorkerImpl) this.argument, continuation, 1);
      case 2: return new RestoreAnytimeCoroutine((RestoreSessionRepository) this.argument, continuation, 2);
      case 3: return new RestoreAnytimeCoroutine((FileMetadata) this.argument, continuation, 3);
      // Any caseIndex outside 0 to 3 is recreated as 4, which matches the default branches of
      // invoke and invokeSuspend.
      default: return new RestoreAnytimeCoroutine((ServiceProxyBase) this.argument, continuation, 4);
    }
  }

  /**
   * The 2 passed up matches the two parameters of invoke; this constructor pairs with caseIndex 0,
   * since another index would cast the list to a different type and throw ClassCastException.
   */
  public RestoreAnytimeCoroutine(List list, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = list;
  }

  /**
   * Pairs with caseIndex 2, whose body reads progressStore.
   */
  public RestoreAnytimeCoroutine(RestoreSessionRepository sessionSource, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = sessionSource;
  }

  /**
   * Pairs with caseIndex 3, which returns this object unchanged.
   */
  public RestoreAnytimeCoroutine(FileMetadata fileMetadata, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = fileMetadata;
  }

  /**
   * Pairs with index 4, the binder call.
   */
  public RestoreAnytimeCoroutine(ServiceProxyBase binderHandle, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = binderHandle;
  }

  /**
   * Pairs with caseIndex 1, the worker body.
   */
  public RestoreAnytimeCoroutine(SettingEntryUpdateWorkerImpl updateWorker, Continuation continuation, int caseIndex) {
    super(2, continuation);
    this.caseIndex = caseIndex;
    this.argument = updateWorker;
  }
}
