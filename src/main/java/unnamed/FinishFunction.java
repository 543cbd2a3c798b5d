/*
 * Singleton one-argument reference to Activity.finish(); a() casts its argument, finishes it and
 * returns skr.a.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;

final class FinishFunction extends FunctionReferenceImpl implements Function1 {
    public static final FinishFunction FINISH = new FinishFunction();

    public FinishFunction() {
        super(1, Activity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        Activity activity = (Activity) p1;

        // getClass() serves as a null check before finish().
        activity.getClass();
        activity.finish();
        return Unit.INSTANCE;
    }
}
