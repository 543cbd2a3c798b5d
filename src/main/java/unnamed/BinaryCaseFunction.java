/*
 * Packs eleven unrelated two-argument callbacks into one Function2. The constructor fixes a case
 * number and a target object, and invoke casts both arguments and the target to the types that
 * case expects, so a wrong pairing fails with ClassCastException. Cases 0 and 2 launch suspend
 * tasks on an import controller, 5 and 6 record request ids in an export handler's maps, 3 and 4
 * build a KeyRetrievalClient, 7 relays file errors to a wrapped callback, 8 searches text for the
 * first of several strings, and 9 and the default fold coroutine context elements. Cases 0, 1, 2,
 * 5, 6 and 7 return Unit; the rest return a computed value.
 */
package unnamed;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.OnErrorAction;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

// Two-argument callbacks; caseId selects the behaviour and how target is used.
public final class BinaryCaseFunction implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0–9 runs the default branch.
     */
    private final int caseId;
    /**
     * Object the chosen case acts on; its required type depends on caseId, for example an
     * ImportControllerImpl for 0 and 2, a Collection of strings for 8, a Ref.ObjectRef for 9 and a
     * SafeCollector for the default.
     */
    public final Object target;

    public BinaryCaseFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (caseId) {
            case 0: {
                ResourceKey key = (ResourceKey) p0;
                SizedContent content = (SizedContent) p1;
                // The getClass calls throw NullPointerException for a null argument before any
                // work starts; later cases use the same check.
                key.getClass();
                content.getClass();
                // Only results 0 and 1 are handled; any other value reaches the
                // NoWhenBranchMatchedException below.
                int gboType = RestoreSetupUtils.classifyGboResult(key);
                if (gboType == 0) {
                    ImportControllerImpl controller = (ImportControllerImpl) this.target;
                    // Both branches launch on contentScope under the same key and differ only in
                    // task variant (16 or 17) and in the order controller and content are passed
                    // to the task.
                    controller.launchTarget(key, controller.contentScope, new SuspendLambdaTask(controller, key, content, null, 16));
                    return Unit.INSTANCE;
                }
                if (gboType != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                ImportControllerImpl controller = (ImportControllerImpl) this.target;
                controller.launchTarget(key, controller.contentScope, new SuspendLambdaTask(content, controller, key, null, 17));
                return Unit.INSTANCE;
            }
            case 1: {
                int consentId = ((Integer) p0).intValue();
                boolean accepted = ((Boolean) p1).booleanValue();
                ConsentFragmentPeer target = (ConsentFragmentPeer) this.target;
                ConsentViewModel viewModel = target.getState();
                MutableStateFlow flag = viewModel.consentStates;
                Map current = (Map) flag.getValue();
                // A fresh copy is published because StateFlow ignores a value equal to its current
                // one, so changing the existing map in place and setting it back would not notify
                // collectors.
                Map mutable = MapsKt.toMutableMap(current);
                // An earlier answer for the same consent id is overwritten.
                mutable.put(consentId, Boolean.valueOf(accepted));
                flag.setValue(mutable);
                RootMessage screenProto = viewModel.screenProto;
                // The screen is re-emitted only once one has been loaded; until then the answer is
                // only stored in the map.
                if (screenProto != null) {
                    viewModel.emitScreen(screenProto);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResourceType resourceType = (ResourceType) p0;
                int count = ((Integer) p1).intValue();
                ImportControllerImpl controller = (ImportControllerImpl) this.target;
                // The scope argument is null here; the task receives the resource type and the
                // count.
                controller.launchResourceTarget(resourceType, null, new ResumeTask(controller, resourceType, count, null, 3));
                return Unit.INSTANCE;
            }
            case 3: {
                Context secondParam = (Context) p0;
                String param = (String) p1;
                secondParam.getClass();
                param.getClass();
                SecurityDomainOptionsBuilder builder = new SecurityDomainOptionsBuilder();
                builder.securityDomain = param;
                CredentialsImporterImpl importer = (CredentialsImporterImpl) this.target;
                // enableAll is applied only when the importer's enableDeferral flag is set;
                // otherwise the builder keeps its defaults.
                if (importer.enableDeferral) {
                    builder.enableAll();
                }
                KeyRetrievalOptions options = builder.build();
                // Returns the client itself rather than Unit, so the caller receives a new client
                // per call.
                return new KeyRetrievalClient(secondParam, options);
            }
            case 4: {
                Context secondParam = (Context) p0;
                String param = (String) p1;
                secondParam.getClass();
                param.getClass();
                SecurityDomainOptionsBuilder builder = new SecurityDomainOptionsBuilder();
                builder.securityDomain = param;
                UnlockChecker checker = (UnlockChecker) this.target;
                // Same construction as case 3, but the switch comes from the UnlockChecker's
                // enabled flag.
                if (checker.enabled) {
                    builder.enableAll();
                }
                KeyRetrievalOptions options = builder.build();
                return new KeyRetrievalClient(secondParam, options);
            }
            case 5: {
                long id = ((Long) p0).longValue();
                ResourceType resourceType = (ResourceType) p1;
                resourceType.getClass();
                ((ExportNearbyHandlerImpl) this.target).getResourceRequestIds().put(resourceType, Long.valueOf(id));
                return Unit.INSTANCE;
            }
            case 6: {
                long id = ((Long) p0).longValue();
                String appId = (String) p1;
                appId.getClass();
                ((ExportNearbyHandlerImpl) this.target).appRequestIds.put(appId, Long.valueOf(id));
                return Unit.INSTANCE;
            }
            case 7: {
                File param = (File) p0;
                IOException param2 = (IOException) p1;
                param.getClass();
                param2.getClass();
                // This delegates to the wrapped callback. A TERMINATE answer aborts by throwing
                // TerminateException for the file; any other answer continues.
                if (((Function2) this.target).invoke(param, param2) == OnErrorAction.TERMINATE) {
                    // sneakyThrow never returns, so this throw is reached only in the compiler's
                    // flow analysis.
                    throw BinaryCaseFunction.<RuntimeException>sneakyThrow(new TerminateException(param)); // TerminateException is checked; Kotlin throws it undeclared
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CharSequence input = (CharSequence) p0;
                int param2 = ((Integer) p1).intValue();
                input.getClass();
                Collection specs = (Collection) this.target;
                Pair result = null;
                // With exactly one string a plain indexOf suffices. Example: strings [b], input
                // xab, start 0 gives index 2 and the result (2, 1).
                if (specs.size() == 1) {
                    String spec = (String) CollectionsKt.single((Iterable) specs);
                    int index = StringsKt.indexOf(input, spec, param2, false);
                    if (index >= 0) {
                        result = new Pair(Integer.valueOf(index), spec);
                    }
                } else {
                    // Negative starts are raised to 0. IntRange is inclusive, so position
                    // input.length() is also tried, where only an empty string can match; a start
                    // past the length gives an empty range and a null result.
                    int startIndex = RangesKt.coerceAtLeast(param2, 0);
                    IntProgression indices = new IntRange(startIndex, input.length());
                    // The String and CharSequence branches run the same scan and differ only in
                    // the regionMatches overload used.
                    if (input instanceof String) {
                        int first = indices.getFirst();
                        int last = indices.getLast();
                        int step = indices.getStep();
                        // An IntRange always has step 1, so this test reduces to first <= last.
                        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                            int num = first;
                            while (true) {
                                // At each position the strings are tried in collection order and
                                // the first match wins, even if a longer one also matches there.
                                // Example: strings [a, ab], input xab, start 0: position 0 matches
                                // neither, position 1 matches a first, giving (1, a).
                                Iterator iterator = specs.iterator();
                                String currentSpec = null;
                                while (iterator.hasNext()) {
                                    String spec = (String) iterator.next();
                                    if (StringsKt.regionMatches(spec, 0, (String) input, num, spec.length(), false)) {
                                        currentSpec = spec;
                                        break;
                                    }
                                }
                                if (currentSpec != null) {
                                    result = new Pair(Integer.valueOf(num), currentSpec);
                                    break;
                                }
                                // Testing for last before adding the step ends the loop exactly at
                                // the final position.
                                if (num == last) {
                                    break;
                                }
                                num += step;
                            }
                        }
                    } else {
                        int first = indices.getFirst();
                        int last = indices.getLast();
                        int step = indices.getStep();
                        if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                            int num = first;
                            while (true) {
                                Iterator iterator = specs.iterator();
                                String currentSpec = null;
                                while (iterator.hasNext()) {
                                    String spec = (String) iterator.next();
                                    if (StringsKt.regionMatches(spec, 0, input, num, spec.length(), false)) {
                                        currentSpec = spec;
                                        break;
                                    }
                                }
                                if (currentSpec != null) {
                                    result = new Pair(Integer.valueOf(num), currentSpec);
                                    break;
                                }
                                if (num == last) {
                                    break;
                                }
                                num += step;
                            }
                        }
                    }
                }
                if (result != null) {
                    // The matched string is reduced to its length, giving (start index, match
                    // length); the example above yields (1, 1).
                    return new Pair(result.getFirst(), Integer.valueOf(((String) result.getSecond()).length()));
                }
                // No match, an empty collection of strings or an empty range all end here with
                // null.
                return null;
            }
            case 9: {
                CoroutineContext orig = (CoroutineContext) p0;
                CoroutineContext.Element param2 = (CoroutineContext.Element) p1;
                // Elements that are not CopyableThreadContextElement leave the accumulated context
                // unchanged.
                if (!(param2 instanceof CopyableThreadContextElement)) {
                    return orig;
                }
                // target holds a mutable reference to another context in which elements with
                // matching keys are looked up.
                Ref.ObjectRef state = (Ref.ObjectRef) this.target;
                CoroutineContext.Element existing = ((CoroutineContext) state.element).get(param2.getKey());
                if (existing == null) {
                    // No counterpart under the same key, so the child gets a copy of this element.
                    return orig.plus(((CopyableThreadContextElement) param2).copyForChild());
                }
                // The matched key is removed from the shared reference so it is not merged again,
                // and what remains there afterwards is the set of unmatched elements.
                state.element = ((CoroutineContext) state.element).minusKey(param2.getKey());
                return orig.plus(((CopyableThreadContextElement) param2).mergeForChild(existing));
            }
            default: {
                int count = ((Integer) p0).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                // p0 is the running count of matching elements; collectContext is the context the
                // collector was created with.
                SafeCollector state = (SafeCollector) this.target;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element existing = state.collectContext.get(key);
                // Jobs are matched through the parent chain rather than by identity, so emissions
                // from scope coroutines nested under the collecting job still count.
                if (key == Job.Key) {
                    Job emissionParent = (Job) existing;
                    element.getClass();
                    Job actualParent = (Job) element;
                    // Walk up the parent chain until the expected parent or a non-scope job is reached.
                    while (true) {
                        if (actualParent == null) {
                            break;
                        }
                        // Example: collecting job A, emission from a coroutineScope whose
                        // ScopeCoroutine S has parent A; S is skipped, A matches, and the count
                        // rises by one.
                        if (actualParent == emissionParent || !(actualParent instanceof ScopeCoroutine)) {
                            break;
                        }
                        actualParent = ((ScopeCoroutine) actualParent).getParent();
                    }
                    if (actualParent == emissionParent) {
                        // When neither context holds a Job both sides are null; they match, but
                        // the count is not raised.
                        if (emissionParent != null) {
                            count++;
                        }
                    } else {
                        // Any other outcome, such as an emission from a job outside the
                        // collector's chain, fails with IllegalStateException carrying the text
                        // that HashUtil.buildInvariantMessage assembles from both jobs and these
                        // fragments.
                        String msg = HashUtil.buildInvariantMessage(emissionParent, actualParent, "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ", ", expected child of ", ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(msg);
                    }
                } else {
                    // Other elements must be the very same instance as in collectContext; an
                    // element absent there also differs, since existing is then null.
                    if (element != existing) {
                        // Integer.MIN_VALUE marks a mismatch; the few increments later elements
                        // can add still leave it far below any real count.
                        return Integer.MIN_VALUE;
                    }
                    count++;
                }
                return Integer.valueOf(count);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
