/*
 * Serves as a multi-purpose holder whose four Object fields mean different things per constructor:
 * a navigation entry's id, destination, arguments and saved state; a tracing front end over a
 * TraceManager; or a RemoteStore with a dispatch context. The trace methods cast sink to
 * TraceManager and savedState to AppScope, load casts sink to RemoteStore and loadEntry casts
 * savedState to RemoteStore. Each method therefore works only on an object built by a constructor
 * that stored those types.
 */
package unnamed;

import android.os.Bundle;

import java.time.Instant;

import java.util.Arrays;
import java.util.Set;

public final class NavEntryState {
    public final Object sink;
    public final int destinationId;
    public final Object args;
    public final Object savedState;

    public NavEntryState(apq navDestination, int i) {
        this.sink = navDestination.id;
        this.destinationId = i;
        this.args = navDestination.arguments();
        // savedState starts as an empty Bundle built from a zero-length pair array, and the
        // destination's controller then writes its state into it.
        this.savedState = BundleUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        SavedStateController logger2 = navDestination.savedStateController;
        logger2.saveTo((Bundle) this.savedState);
    }

    @MustUseResult
    public final TraceSpan beginTimedSpan(int i, long j, long j2) {
        Object a = ((AppScope) savedState).get();
        a.getClass();
        // The scope's attributes are fetched on every call rather than cached, and getClass forces
        // a NullPointerException when they are null.
        return ((TraceManager) sink).openTimedSpan((TraceAttributes) a, j, j2, 2, i);
    }

    @MustUseResult
    public final TraceSpan beginSpan(int i, @ConstantString String str) {
        TraceAttributes attributes = TraceAttributeDefaults.DEFAULT;
        attributes.getClass();
        return beginSpanWithAttributes(i, str, attributes);
    }

    @MustUseResult
    public final TraceSpan beginSpanWithAttributes(int i, @ConstantString String str, TraceAttributes attributes) {
        attributes.getClass();
        // Caller attributes are merged with the scope's current ones; beginSpan reaches this with
        // the default attribute set.
        TraceAttributes e = TraceAttributes.merge((TraceAttributes) ((AppScope) savedState).get(), attributes);
        e.getClass();
        return ((TraceManager) sink).openSpan(str, e, 2, i);
    }

    @MustUseResult
    public final CloseableHandle beginOptionalSpan(int i, @ConstantString String str) {
        CloseableHandle handle;
        // With tracing flags off a StubHandle is returned and no span is opened, so the caller
        // still gets something to close.
        if (!TraceFlags.isEnabled()) {
            handle = new StubHandle(6);
        } else {
            TraceAttributes attributes = TraceAttributeDefaults.DEFAULT;
            attributes.getClass();
            handle = beginAsyncSpan(i, str, attributes);
        }
        return handle;
    }

    @MustUseResult
    public final AsyncTraceSpan beginAsyncSpan(int i, @ConstantString String str, TraceAttributes attributes) {
        attributes.getClass();
        TraceAttributes e = TraceAttributes.merge((TraceAttributes) ((AppScope) savedState).get(), attributes);
        e.getClass();
        return ((TraceManager) sink).openAsyncSpan(str, e, 2, i);
    }

    public final TraceSpan startTrace(String str, int i) {
        Object a = ((AppScope) savedState).get();
        a.getClass();
        return ((TraceManager) sink).openSpan(str, (TraceAttributes) a, 2, i);
    }

    public final PendingResult3 load(boolean z) {
        // The start time in epoch milliseconds goes to LoadTimingCallback, which is attached to
        // the pending result along with DefaultFallback.
        long epochMilli = Instant.now().toEpochMilli();
        Object obj = sink;
        PendingResult3 h = z ? ((RemoteStore) obj).fetchPrimary() : ((RemoteStore) obj).fetchSecondary();
        FlowFactories.addCallback(h, new LoadTimingCallback(this, z, epochMilli), DefaultFallback.INSTANCE);
        return h;
    }

    public final PendingResult3 loadEntry(boolean z, String str, int i) {
        long epochMilli = Instant.now().toEpochMilli();
        Object obj = this.savedState;
        // Unlike load, the store is read from savedState, and the index also goes to
        // KeyedLoadTimingCallback.
        PendingResult3 h = z ? ((RemoteStore) obj).fetchPrimaryFor(str, i) : ((RemoteStore) obj).fetchSecondaryFor(str, i);
        FlowFactories.addCallback(h, new KeyedLoadTimingCallback(this, i, z, epochMilli), DefaultFallback.INSTANCE);
        return h;
    }

    public NavEntryState(RemoteStore store, int i, DispatchContext container, String str, byte[] bytes) {
        this.savedState = store;
        this.args = container;
        this.destinationId = i;
        this.sink = str;
    }

    public NavEntryState(Bundle bundle) {
        // Restores an entry from a Bundle by reading one of four keys into each field.
        this.sink = BundleReader.requireString(bundle, "nav-entry-state:id");
        this.destinationId = BundleReader.requireInt(bundle, "nav-entry-state:destination-id");
        this.args = BundleReader.requireBundle(bundle, "nav-entry-state:args");
        this.savedState = BundleReader.requireBundle(bundle, "nav-entry-state:saved-state");
    }

    public NavEntryState(TraceManager traceManager, AppScope scope, Set set, int i) {
        this.sink = traceManager;
        // destinationId is fixed at 2 whatever the int argument; args holds attributes built from
        // the set, and savedState is a LazyAttributes bound to this object.
        this.destinationId = 2;
        TraceAttributes d = TraceAttributes.of(set);
        d.getClass();
        this.args = d;
        savedState = new LazyAttributes(scope, this, 2);
    }

    public NavEntryState(RemoteStore store, int i, DispatchContext dispatchContext, String reference) {
        this.sink = store;
        this.args = dispatchContext;
        this.destinationId = i;
        this.savedState = reference;
    }
}
