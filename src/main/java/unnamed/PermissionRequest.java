package unnamed;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.IInterface;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

/**
 * Several coroutine bodies sharing one class; caseId selects the body and the first three values
 * hold what it captured:
 * 0 and 2 run on the bound Play setup service's binder (SuspendTask3 cases 9 and 11): 0 asks for
 * the compatible documents of the packages (getSetupData), 2 for the filtered recommended ones
 * (getDetails); a reply with an ERROR entry fails.
 * 1 creates a batch of calendar events, calendar by calendar (CalendarRestorer).
 * 4 runs a cancellable query with its CancellationSignal and then completes the query's job.
 */
public final class PermissionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object first;
  private final Object second;
  private final Object third;
  private final Job job;
  private final int caseId;
  private Object receiver;
  private Iterator<Map.Entry> pending;
  private int label;

  public PermissionRequest(Object first, Object second, Object third, Object completionOrJob,
      int caseId) {
    super(2, completionOrJob instanceof Continuation ? (Continuation) completionOrJob : null);
    this.first = first;
    this.second = second;
    this.third = third;
    this.job = completionOrJob instanceof Job ? (Job) completionOrJob : null;
    this.caseId = caseId;
  }

  public PermissionRequest(Object first, Object second, Object third, Object completionOrJob,
      int caseId, char[] unused) {
    this(first, second, third, completionOrJob, caseId);
  }

  private PermissionRequest(PermissionRequest from, Continuation completion) {
    super(2, completion);
    this.first = from.first;
    this.second = from.second;
    this.third = from.third;
    this.job = from.job;
    this.caseId = from.caseId;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    PermissionRequest request = new PermissionRequest(this, completion);
    request.receiver = value;
    return request;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((PermissionRequest) create(value, (Continuation) completion))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (caseId) {
      case 0:
      case 2: {
        ResultKt.throwOnFailure(result);
        IBinder binder = (IBinder) receiver;
        IInterface local = binder.queryLocalInterface("com.android.vending.setup.IPlaySetupServiceV2");
        PlaySetupServiceV2 service = local instanceof PlaySetupServiceV2
            ? (PlaySetupServiceV2) local
            : new PlaySetupServiceV2Proxy(binder);
        Bundle response = caseId == 0
            ? service.getSetupData((String) first, (String[]) second)
            : service.getDetails((String) first, (String[]) second);
        // A null reply throws here, before the error check.
        response.getClass();
        PlaySetupServiceClientImpl.checkForError(response);
        return response;
      }
      case 1: {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
          pending = ((Map) first).entrySet().iterator();
          label = 1;
        }
        // Each calendar's events are created before the next calendar's.
        while (pending.hasNext()) {
          Map.Entry entry = pending.next();
          Object created = ((CalendarRestorer) second).createEventsInCalendar(
              (String) entry.getKey(), (List) entry.getValue(), (Map) third, this);
          if (created == suspended) {
            return suspended;
          }
        }
        return Unit.INSTANCE;
      }
      case 4: {
        if (label == 0) {
          ResultKt.throwOnFailure(result);
          label = 1;
          result = ((Function2) second).invoke((CancellationSignal) third, this);
          if (result == suspended) {
            return suspended;
          }
        } else {
          ResultKt.throwOnFailure(result);
        }
        ((CompletableJob) job).complete();
        return result;
      }
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
  }
}
