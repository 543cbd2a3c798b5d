/*
 * Saves the suspended state of ConsentCollectorImpl.collectConsentData, including a
 * PackageStatusSnapshot. A resume stores the value, sets the sign bit of label to mark resumption,
 * and re-enters collectConsentData with this continuation.
 */
package unnamed;

final class CollectorCheckSuspend extends ContinuationImpl {
    final ConsentCollectorImpl collector;
    int label;
    Object value;
    PackageStatusSnapshot item;

    public CollectorCheckSuspend(ConsentCollectorImpl collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return collector.collectConsentData(this);
    }
}
