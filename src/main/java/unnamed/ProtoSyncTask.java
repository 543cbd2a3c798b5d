package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ProtoSyncTask implements DeferredAction {
  private final int caseId;
  public final D2dMigrateFlowActivity activity;
  public final Object payload;

  public ProtoSyncTask(D2dMigrateFlowActivity activity, Object payload, int caseId) {
    super();
    this.caseId = caseId;
    this.activity = activity;
    this.payload = payload;
  }

  @Override
  public void run() {
    MigrationBinder binder;
    byte[] bytes;
    // Any caseId other than 0 requires payload to be ProtoBytes. It is serialised at run time
    // together with the restore choices current at that moment.
    // (ProtoBytes names the message here, startDataRestore's restore request: its wire form is sent.)
    if (caseId != 0) {
      binder = activity.boundService;
      bytes = ((WireMessage) payload).toByteArray();
      // guess: toSelectionList is MigrateUtil.copyItems (the restore choices' type and flags, as DispatchTask sends them).
      List list = MigrateUtil.copyItems(
          activity.flowState.getRestoreChoiceList()
      );
      binder.service.executor.execute(new ByteArrayTask(binder, bytes, list, 1));
    } else {
      binder = activity.boundService;
      ExecutorService
          executor = binder.service.executor;
      // With caseId 0, the payload is dispatched unchanged.
      executor.execute(CallableWrapper.wrap(new DispatchRunnable(binder, payload, 7, null)));
    }
  }
}
