/*
 * Singleton one-argument reference to Activity.finish(); a() casts its argument, finishes it and
 * returns skr.a.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;

final class FinishFunction extends spm implements soq {
    public static final FinishFunction FINISH = new FinishFunction();

    public FinishFunction() {
        super(1, Activity.class, "finish", "finish()V", 0);
    }

    @Override
    public final Object a(Object p1) {
        Activity activity = (Activity) p1;

        // getClass() serves as a null check before finish().
        activity.getClass();
        activity.finish();
        return Unit.INSTANCE;
    }
}
