/*
 * Kotlin function reference to ActivityContract.toEventArgument, used by
 * PendingActivityConverter.launcher; invoke casts its argument, null-checks it and returns its
 * event argument.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

final class ToEventArgumentFunction extends FunctionReferenceImpl implements Function1 {
    public static final ToEventArgumentFunction INSTANCE = new ToEventArgumentFunction();

    public ToEventArgumentFunction() {
        // Arity 1, owner ActivityContract, plus the JVM name and signature of the target method.
        super(1, ActivityContract.class, "toEventArgument", "toEventArgument()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityContract activityContract = (ActivityContract) obj;
        activityContract.getClass();
        return activityContract.toEventArgument();
    }
}
