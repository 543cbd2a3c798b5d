package unnamed;

/**
 * A small mutable holder that several owners share under their own field names, and the tracing
 * state of a fragment.
 *
 * <p>As a holder it keeps a pair (photo and video of a live photo), a state number, a buffer and
 * its offset, and the values its owners put in it. As a fragment's tracer it keeps the
 * fragment's component state as attached or restored, marks the fragment initialized at a
 * lifecycle callback, and opens the trace span of a callback: the ones that return a
 * handle end when it closes, the others end with the caller's static end call.
 */
public final class PairState {
    private final Object owner;

    // The holder's values.
    public Object photo;
    public Object video;
    public int state;
    public Object buffer;
    public Object bytes;
    public int offset;
    public Object stream;
    public Object label;
    public Object value;

    // The fragment's state, under the names its fragments give it, and what waits to be attached.
    public Object componentState;
    public Object fragmentState;
    public Object currentState;
    public Object hostContext;
    public Object callback;
    public Object hostCallback;
    public Object trace;
    public Object pendingState;
    public Object pendingCallback;
    public Object pendingTrace;
    public Object reference;
    public Object pendingReference;
    private boolean initialized;

    public PairState() {
        this.owner = null;
    }

    public PairState(Object owner) {
        this.owner = owner;
        this.value = owner;
    }

    private String ownerName() {
        return owner == null ? "Fragment" : owner.getClass().getSimpleName();
    }

    private TraceSpan open(String name) {
        initialized = true;
        return new TraceSpan(name);
    }

    // ---- initialization checks before a lifecycle callback ----

    /** Marks the fragment's tracing as started; every later callback finds it initialized. */
    public final void ensureInitialized() {
        initialized = true;
    }

    public final void enter() {
        ensureInitialized();
    }

    public final void checkState() {
        ensureInitialized();
    }

    public final void checkEntry() {
        ensureInitialized();
    }

    public final void beginCallback() {
        ensureInitialized();
    }

    public final void updateState() {
        ensureInitialized();
    }

    public final void beginSpan() {
        ensureInitialized();
    }

    // ---- the fragment's component state ----

    public final void restore(Object state, boolean fromRestore) {
        attach(state, fromRestore);
    }

    public final void attachFragmentState(Object state, boolean mainTransactionAllowed) {
        attach(state, mainTransactionAllowed);
    }

    public final void setState(Object state, boolean withLog) {
        attach(state, withLog);
    }

    public final void setHost(Object host, boolean legacy) {
        attach(host, legacy);
    }

    public final void setCallback(Object callback, boolean force) {
        attach(callback, force);
    }

    public final void attachTrace(Object trace, boolean isFirst) {
        attach(trace, isFirst);
    }

    public final void setReference(Object reference, boolean force) {
        attach(reference, force);
    }

    public final void setParent(Object parent, boolean propagate) {
        attach(parent, propagate);
    }

    /** Keeps state under every name the fragments read it by; the flag is the caller's and is not kept. */
    private void attach(Object state, boolean flag) {
        componentState = state;
        fragmentState = state;
        currentState = state;
        hostContext = state;
        callback = state;
        hostCallback = state;
        trace = state;
        reference = state;
    }

    // ---- spans that the caller ends with its static end call ----

    public final void onPermissionsResult(int requestCode, int resultCode) {
        open(ownerName() + ":onRequestPermissionsResult");
    }

    public final void onActivityResultState(int requestCode, int resultCode) {
        onPermissionsResult(requestCode, resultCode);
    }

    public final void notifyDisplayChanged(int first, int second) {
        onPermissionsResult(first, second);
    }

    public final void notifySizeChanged(int first, int second) {
        onPermissionsResult(first, second);
    }

    public final void enterWith(int first, int second) {
        onPermissionsResult(first, second);
    }

    public final void setAnimations(int enter, int exit) {
        onPermissionsResult(enter, exit);
    }

    // ---- spans that end when their handle closes ----

    /** A span named name (the callback, as "Fragment:onActivityResult"). */
    public final CloseableHandle startSpan(String name) {
        return open(name);
    }

    public final CloseableHandle beginTrace(String name) {
        return startSpan(name);
    }

    public final CloseableHandle traceStart(String name) {
        return startSpan(name);
    }

    public final CloseableHandle beginNamedTrace(String name) {
        return startSpan(name);
    }

    public final CloseableHandle startTraceSpan(String name) {
        return startSpan(name);
    }

    public final CloseableHandle startTraceNamed(String name) {
        return startSpan(name);
    }

    public final CloseableHandle beginDialogTrace(String name) {
        return startSpan(name);
    }

    public final CloseableHandle traceDialog(String name) {
        return startSpan(name);
    }

    public final CloseableHandle startDialogSpan(String name) {
        return startSpan(name);
    }

    /** A span for a lifecycle callback of the owner. */
    public final CloseableHandle traceLifecycle() {
        return open(ownerName() + ":lifecycle");
    }

    public final CloseableHandle beginTrace() {
        return traceLifecycle();
    }

    public final CloseableHandle startTrace() {
        return traceLifecycle();
    }

    public final CloseableHandle startLifecycleSpan() {
        return traceLifecycle();
    }

    public final CloseableHandle beginScope() {
        return traceLifecycle();
    }

    public final CloseableHandle beginLifecycleTrace() {
        return traceLifecycle();
    }

    /** A lifecycle span under the name some fragments give it. */
    public final TraceToken openSpan() {
        initialized = true;
        return new TraceToken(ownerName() + ":lifecycle");
    }

    /** A span for the owner's destruction. */
    public final CloseableHandle traceDestroy() {
        return open(ownerName() + ":onDestroy");
    }

    public final TraceToken openFinalSpan() {
        initialized = true;
        return new TraceToken(ownerName() + ":onDestroy");
    }

    public final CloseableHandle startTraceDestroy() {
        return traceDestroy();
    }

    public final CloseableHandle startDestroySpan() {
        return traceDestroy();
    }

    public final CloseableHandle beginDestroy() {
        return traceDestroy();
    }

    public final CloseableHandle beginCleanupTrace() {
        return traceDestroy();
    }
}
