/*
 * Implements small suspend lambdas over one Boolean. create copies the incoming value into a new
 * instance of the same variant, invoke unboxes its first argument, calls create and runs
 * invokeSuspend at once, and invokeSuspend does the variant's work without ever suspending. The
 * negating variants act as predicates; the FlowKt.first call in UwsBlockerCoroutine, for example,
 * stops on the first false value.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

// One class backs four lambdas: variants 0 and 3 negate the value, 1 and 2 log it.
final class UwsBlockerFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-call copy of the Boolean argument, written by create before invokeSuspend reads it; an
     * instance made by a constructor alone holds false.
     */
    boolean uwsBlocker;
    private final int switch_field;

    public UwsBlockerFunction(Continuation continuation, int switch_field) {
        super(2, continuation);
        this.switch_field = switch_field;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switch_field) {
            case 1:
                // A non-Boolean first argument fails this cast with ClassCastException, and null
                // fails on booleanValue.
                Boolean value = (Boolean) p1;
                boolean isBlocked = value.booleanValue();
                Continuation continuation = (Continuation) p2;
                UwsBlockerFunction function = (UwsBlockerFunction) create(value, continuation);
                Unit unit = Unit.INSTANCE;
                return function.invokeSuspend(unit);
            case 2:
                Boolean constraint = (Boolean) p1;
                boolean isBlocked2 = constraint.booleanValue();
                Continuation continuation2 = (Continuation) p2;
                UwsBlockerFunction function2 = (UwsBlockerFunction) create(constraint, continuation2);
                Unit unit2 = Unit.INSTANCE;
                return function2.invokeSuspend(unit2);
            default:
                Boolean constraint2 = (Boolean) p1;
                boolean isBlocked3 = constraint2.booleanValue();
                Continuation continuation3 = (Continuation) p2;
                UwsBlockerFunction function3 = (UwsBlockerFunction) create(constraint2, continuation3);
                Unit unit3 = Unit.INSTANCE;
                return function3.invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        int switch_field = this.switch_field;
        switch (switch_field) {
            case 1:
                // No branch suspends, so throwOnFailure only rethrows a failure passed in as obj.
                ResultKt.throwOnFailure(obj);
                boolean isBlocked = this.uwsBlocker;
                ((LogBuilder) UwsBlockerTask.LOG.c().l("com/google/android/apps/restore/qs/startrestore/UwsBlockerTask", "runWizardTask$<anonymous>", 38, "UwsBlockerTask.kt"))
                        .y("StartRestoreTask.uwsBlocker value: %s", isBlocked);
                result = Unit.INSTANCE;
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                boolean isBlocked2 = this.uwsBlocker;
                ((LogBuilder) UwsBlockerTask.LOG.c().l("com/google/android/apps/restore/qs/startrestore/UwsBlockerTask", "runWizardTask$<anonymous>$<anonymous>", 49, "UwsBlockerTask.kt"))
                        .y("StartRestoreGatewayHandler.uwsBlocker value: %s", isBlocked2);
                result = Unit.INSTANCE;
                break;
            default:
                ResultKt.throwOnFailure(obj);
                boolean isBlocked3 = this.uwsBlocker;
                // Example: uwsBlocker true returns Boolean false, so a predicate caller keeps
                // waiting; uwsBlocker false returns true. The result is boxed to match the Object
                // return type.
                result = !isBlocked3;
                break;
        }
        return result;
    }

    @Override
    public final Continuation create(Object constraint, Continuation continuation) {
        UwsBlockerFunction function;
        // Each case copies its own variant number into the new instance, so a lambda never changes
        // variant when it is recreated per call; the array marker only selects the constructor
        // overload.
        int switch_field = this.switch_field;
        switch (switch_field) {
            case 0:
                function = new UwsBlockerFunction(continuation, 0);
                function.uwsBlocker = ((Boolean) constraint).booleanValue();
                break;
            case 1:
                function = new UwsBlockerFunction(continuation, 1, (byte[]) null);
                function.uwsBlocker = ((Boolean) constraint).booleanValue();
                break;
            case 2:
                function = new UwsBlockerFunction(continuation, 2, (char[]) null);
                function.uwsBlocker = ((Boolean) constraint).booleanValue();
                break;
            default:
                function = new UwsBlockerFunction(continuation, 3, (short[]) null);
                function.uwsBlocker = ((Boolean) constraint).booleanValue();
                break;
        }
        return function;
    }

    /**
     * The null array argument only selects this overload and is not stored.
     */
    public UwsBlockerFunction(Continuation continuation, int switch_field, byte[] marker) {
        super(2, continuation);
        this.switch_field = switch_field;
    }

    public UwsBlockerFunction(Continuation continuation, int switch_field, char[] marker) {
        super(2, continuation);
        this.switch_field = switch_field;
    }

    public UwsBlockerFunction(Continuation continuation, int switch_field, short[] marker) {
        super(2, continuation);
        this.switch_field = switch_field;
    }
}
