/*
 * Builds a map from each requested BackupFlavor to its ConsentState by walking the flavor list in
 * order inside a coroutine. PHOTOS takes its state from the collector's collectConsentData and
 * DEVICE_DATA from getConsentData, while any other flavor is logged and given a disabled state.
 * Either call may suspend, so the map, iterator, collector and current flavor are saved in fields,
 * and index records that a call is pending so a resume can store its result and carry on.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ConsentCollectSuspend extends SuspendLambda implements Function2 {
    final ConsentCollectorImpl collector;
    final List flavors;
    Object map;
    Object iterator;
    Object target;
    Object flavor;
    Object label;
    int index;

    public ConsentCollectSuspend(List flavors, ConsentCollectorImpl collector, Continuation continuation) {
        super(2, continuation);
        this.flavors = flavors;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation lambda = create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        return ((ConsentCollectSuspend) lambda).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object flavorIterator;
        Object consentCollector;
        Object consents;
        // A nonzero index means this is a resume: the saved loop state is restored, and the
        // awaited ConsentState is stored under the flavor that was pending before the loop
        // continues.
        if (index != 0) {
            Object key = flavor;
            Object targetMap = target;
            flavorIterator = iterator;
            consents = map;
            consentCollector = label;
            CollectionUtils2.throwOnFailure(object);
            ((Map) targetMap).put(key, (ConsentState) object);
        } else {
            CollectionUtils2.throwOnFailure(object);
            Iterable flavorList = flavors;
            // The initial capacity is derived from the flavor count, with 16 passed as the floor.
            // A LinkedHashMap keeps entries in flavor-list order, and a flavor listed twice keeps
            // only its last state.
            consents = new LinkedHashMap<>(StringUtils2.coerceAtLeast(
                    CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(flavorList, 10)), 16));
            flavorIterator = flavorList.iterator();
            consentCollector = collector;
        }
        while (((Iterator) flavorIterator).hasNext()) {
            Object next = ((Iterator) flavorIterator).next();
            BackupFlavor backupFlavor = (BackupFlavor) next;
            int ordinal = backupFlavor.ordinal();
            ConsentState consentState;
            // Ordinal 1 is PHOTOS. The loop state is saved before the call because
            // collectConsentData may suspend and this same object is resumed later.
            if (ordinal == 1) {
                this.label = consentCollector;
                this.map = consents;
                this.iterator = flavorIterator;
                this.target = consents;
                this.flavor = next;
                index = 2;
                Object obj = ((ConsentCollectorImpl) consentCollector).collectConsentData(this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                consentState = (ConsentState) obj;
            } else if (ordinal == 2) {
                this.label = consentCollector;
                this.map = consents;
                this.iterator = flavorIterator;
                this.target = consents;
                this.flavor = next;
                index = 1;
                Object obj = ((ConsentCollectorImpl) consentCollector).getConsentData(this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
                consentState = (ConsentState) obj;
            } else {
                ((LogBuilder) ConsentCollectorImpl.LOGGER_PLACEHOLDER.e()
                        .withInjectedLogSite("com/google/android/apps/restore/backup/consent/ConsentCollectorImpl", "collectConsents$<anonymous>$<anonymous>", 40, "ConsentCollectorImpl.kt"))
                        .log("Unsupported backup flavor: %s", backupFlavor);
                // Other flavors, such as DOCUMENTS or MMS, still get an entry with a null account
                // and consent off, so every listed flavor appears in the result.
                consentState = new ConsentState(null, false);
            }
            ((Map) consents).put(next, consentState);
        }
        // Reached only after every flavor is handled, and the map becomes the coroutine's result.
        return consents;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each run gets a new instance, so it starts with index 0 and empty loop state.
        return new ConsentCollectSuspend(flavors, collector, continuation);
    }
}
