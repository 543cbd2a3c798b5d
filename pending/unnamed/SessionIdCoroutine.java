/*
 * Tracks the restore progress of the setup session named in an intent and keeps the service's
 * notification up to date. invokeSuspend first reads the session id and waits for the repository's
 * progress source. It then filters that source to the session and maps it to UI data. Finally it
 * combines the result with the connection state and the background flag through
 * ProgressUiCoroutine, and collects it into a NotificationUpdater.
 */
package unnamed;

import android.content.Intent;

public final class SessionIdCoroutine extends SuspendLambdaBase implements
    SuspendFunction2 {
  /**
   * Continuation State Value.
   */
  long sessionId;

  /**
   * Continuation State Label.
   */
  int label;

  final Intent intent;

  final RestoreProgressPeer owner;

  public SessionIdCoroutine(Intent intent,
      RestoreProgressPeer restoreProgressServicePeer,
      Continuation continuation) {
    super(2, continuation);
    this.intent = intent;
    this.owner = restoreProgressServicePeer;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Each call builds a fresh instance through create, so every run starts at label 0.
    return ((SessionIdCoroutine)
        create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object invokeSuspend(Object obj) {
    final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    final int i = this.label;
    long longExtra;
    // Label 0 starts the run; label 1 resumes after observe with sessionId restored from the
    // field; any higher label resumes after collect and only returns Unit.
    if (i!=0) {
      if (i!=1) {
        ResultUtils.throwOnFailure(obj);
        return Unit.INSTANCE;
      }
      longExtra = this.sessionId;
      ResultUtils.throwOnFailure(obj);
    } else {
      ResultUtils.throwOnFailure(obj);
      final Intent intent = this.intent;
      // A null intent or a missing extra leaves the id at -1.
      longExtra = -1L;
      if (intent != null) {
        longExtra = intent.getLongExtra("suw_session_id", -1L);
      }
      final ProgressSource progressSource = this.owner.restoreRepository.progressSource();
      // The id is saved to a field before suspending, because the local variable does not survive
      // a suspension.
      this.sessionId = longExtra;
      this.label = 1;
      obj = progressSource.observe(this);
      if (obj == suspended) {
        return suspended;
      }
    }

    // Filter for the expected sessionId.
    final Flow updates = FlowFilters.filter((Flow) obj,
        new SessionIdFilter(longExtra, (Continuation) null, 2, (char[]) null));
    final RestoreProgressPeer restoreProgressServicePeer = this.owner;
    // Update restore progress UI for the given sessionId.
    final ProgressUpdateMapper progressUpdateMapper =
        new ProgressUpdateMapper(restoreProgressServicePeer, null, 5);
    final MappedFlow mappedFlow = new MappedFlow(updates, progressUpdateMapper, 14);
    final Flow uiFlow = TaskFlowKt.wrap(new FlowTransform(mappedFlow, 15));
    // connection state change
    final MutableStateFlow connectionState = ConnectionStateHolder.state;
    final ConnectionStateMapper connectionStateMapper =
        new ConnectionStateMapper(restoreProgressServicePeer, null, 1);
    final FlowHolder connectionStateFlow = new FlowHolder(connectionStateMapper, connectionState);

    final ProgressUiCoroutine progressUiCoroutine = new ProgressUiCoroutine(restoreProgressServicePeer,
        null);
    // Flow with UI data and status callback together
    final Flow notificationFlow = TaskFlowKt.wrap(
        BuildersUtils.combine(uiFlow, connectionStateFlow, restoreProgressServicePeer.restoreInBackground,
            progressUiCoroutine));
    // Update notification on changes
    final NotificationUpdater il = new NotificationUpdater(restoreProgressServicePeer, 3);
    // Set before collect, so that resuming after the collection ends reaches the branch that
    // returns Unit.
    this.label = 2;

    if (notificationFlow.collect(il, this) == suspended) {
      return suspended;
    }

    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Copies intent and owner into the new instance; its label starts again at 0.
    return new SessionIdCoroutine(intent, owner, continuation);
  }
}
