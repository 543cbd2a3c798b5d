package unnamed;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function2;

/**
 * Function form of ActivityContract.toEventArgument; a non-ActivityContract argument throws
 * ClassCastException, a null one NullPointerException.
 */
final class ToEventArgumentFunction extends FunctionReference implements Function2 {
    public static final ToEventArgumentFunction INSTANCE = new ToEventArgumentFunction();

    public ToEventArgumentFunction() {
        super(1, ActivityContract.class, "toEventArgument", "toEventArgument()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object apply(Object obj) {
        ActivityContract activityContract = (ActivityContract) obj;
        activityContract.getClass();
        return activityContract.toEventArgument();
    }
}
