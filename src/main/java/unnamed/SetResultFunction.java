/*
 * Singleton three-argument reference to Activity.setResult; a() unpacks the activity, result code
 * and intent, calls it, and returns skr.a.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;

final class SetResultFunction extends FunctionReferenceImpl implements Function3 {
    public static final SetResultFunction SET_RESULT = new SetResultFunction();

    public SetResultFunction() {
        super(3, Activity.class, "setResult", "setResult(ILandroid/content/Intent;)V", 0);
    }
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Activity activity = (Activity) p1;
        // Any Number is accepted and narrowed with intValue(), so a Long 5L becomes result code 5.
        int i = ((Number) p2).intValue();
        Intent intent = (Intent) p3;

        // getClass() throws NullPointerException for a null activity before setResult runs.
        activity.getClass();
        activity.setResult(i, intent);
        return Unit.INSTANCE;
    }
}
