/*
 * Continuation for CapabilitiesChecker.computeCapabilities with fields for USB, Wi-Fi, NCM and
 * transfer state; on resume it stores the value in input, sets the top bit of label and re-enters
 * computeCapabilities.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SuspendingStepTwo extends ContinuationImpl {
    boolean ncmConnected;
    boolean wifiConnected;
    Object usbState;
    Object wifiState;
    Object ncmState;
    Object progress;
    Object input;
    int label;
    ResourceType transferState;
    final CapabilitiesChecker owner;

    public SuspendingStepTwo(CapabilitiesChecker owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= -2147483648;
        // Both flags go in as false on every resume, whatever values the first call was given.
        return this.owner.computeCapabilities(false, false, this);
    }
}
