package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * A contract between the app and a screen (an activity) that another app or step starts: how
 * its argument goes into the starting intent and comes out again, and how its result goes into
 * the activity result and comes out again. Subclasses write the four conversions.
 */
public abstract class ContractBase extends ActivityResultContract<Object, Object> {
    protected abstract Intent performCreateIntent(Context context, Object argument);

    protected abstract Object performExtractArgument(Intent intent);

    protected abstract Object performParseResult(ActivityResult result);

    protected abstract ActivityResult performSetResult(Object result);

    /** The intent that starts the screen with the argument. */
    public final Intent createIntent(Context context, Object argument) {
        return performCreateIntent(context, argument);
    }

    /** The argument that the starting intent carries. */
    public final Object extractArgument(Intent intent) {
        return performExtractArgument(intent);
    }

    /** The result that the screen finished with. */
    public final Object parseResult(ActivityResult result) {
        return performParseResult(result);
    }

    /** The result that the screen finished with, as an activity-result launcher hands it over. */
    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return performParseResult(new ActivityResult(resultCode, intent));
    }

    /** The activity result that carries the screen's result. */
    public final ActivityResult setResult(Object result) {
        return performSetResult(result);
    }

    /** The screen's result as the activity result that ends it (see ActivityResult.deliverTo). */
    public final ActivityResult prepareResult(Object result) {
        return performSetResult(result);
    }

    /** Reads the argument from the intent that started the activity, so that a malformed one fails here. */
    public final void validate(Activity activity, Intent intent) {
        performExtractArgument(intent);
    }
}
