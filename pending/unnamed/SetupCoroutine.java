/*
 * Coroutine state machine that first suspends on the flow controller's setup callback. It then
 * passes the number the callback returns, together with the request's forceRestart flag, to
 * ImportController.start. Its fields carry the locals across a suspension, so a resumed call to b
 * picks up at the step that label records.
 */
package unnamed;

/** Suspending block that waits for the setup callback's result and then starts the import controller. */
final class SetupCoroutine extends sng implements sou {
	Object flowController;
	boolean forceRestart;
	boolean forceRestartCopy;
	int label;
	final OemImportFlowController controller;
	final SetupRequest request;

	public SetupCoroutine(OemImportFlowController controller, SetupRequest request, smp completion) {
		super(2, completion);
		this.controller = controller;
		this.request = request;
	}

	@Override
	public final Object a(Object p1, Object p2) {
		smp completion = c((sya) p1, (smp) p2);
		skr unit = skr.a;
		return ((SetupCoroutine) completion).b(unit);
	}

	@Override
	public final Object b(Object result) {
		smv suspended = smv.COROUTINE_SUSPENDED;
		// Label 0 awaits the callback, label 1 resumes with its result and starts the controller.
		int localLabel = this.label;
		boolean forceRestart;
		boolean forceRestartCopy;
		Object flowController;
		if (localLabel != 0) {
			if (localLabel != 1) {
				// Label 2 means start itself suspended and has since finished, so only sgk.f runs
				// on the result before the coroutine completes.
				sgk.f(result);
				return skr.a;
			}
			forceRestartCopy = this.forceRestartCopy;
			forceRestart = this.forceRestart;
			flowController = this.flowController;
			sgk.f(result);
		} else {
			sgk.f(result);
			OemImportFlowController controller = this.controller;
			SetupRequest request = this.request;
			ImportController controller1 = controller.controller;
			forceRestart = request.forceRestart;
			// Saved before the callback is called so that, if it suspends, the resumed call reads
			// them back from these fields instead of the lost locals.
			this.flowController = controller1;
			this.forceRestart = forceRestart;
			this.forceRestartCopy = forceRestart;
			this.label = 1;
			result = controller.callback.a(this);
			if (result == suspended) {
				return suspended;
			}
			flowController = controller1;
			forceRestartCopy = forceRestart;
		}
		long longValue = ((Number) result).longValue();
		// The controller reference is dropped before start can suspend. The single flag fills both
		// boolean arguments, so forceRestart true with a callback result of 5 gives start(true,
		// true, 5, false).
		this.flowController = null;
		this.label = 2;
		if (((ImportController) flowController).start(forceRestart, forceRestartCopy, longValue, false) == suspended) {
			return suspended;
		}
		return skr.a;
	}

	@Override
	public final smp c(Object value, smp completion) {
		return new SetupCoroutine(controller, request, completion);
	}
}
