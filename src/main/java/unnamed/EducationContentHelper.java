/*
 * Static helpers for the landing screen's education content; the image and Lottie load listeners
 * share the public logger and fadeIn. isAllowedTriggerSource tests an intent's trigger_source
 * extra against a string-array resource. parseAndSanitizeIntentUri turns a URI string into an
 * intent limited to its own action and package, or into null. fadeIn reveals a view with an alpha
 * animation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.Arrays;
import java.util.HashSet;

public final class EducationContentHelper
{

    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper");

    public static final boolean isAllowedTriggerSource(Context context, Intent intent)
    {
        // The array is read from the Resources and id that ResourceResolver returns, not directly
        // from context. A missing extra is looked up as null, and repeated array entries do not
        // change the result.
        ResolvedResource resources = ResourceResolver.resolve(context, 2130903049);
        Resources resources0 = resources.resources;
        int res = resources.resId;
        String[] stringArray = resources0.getStringArray(res);
        return new HashSet(Arrays.asList(stringArray)).contains(intent.getStringExtra("trigger_source"));
    }

    // Parses an intent URI and restricts the result to its own action and package
    public static final Intent parseAndSanitizeIntentUri(String intentUri)
    {
        // A null string throws NullPointerException here, outside the try; only an empty string
        // returns null.
        if (intentUri.length() == 0)
        {
            return null;
        }
        try
        {
            // A parse error, or any failure while building or applying the spec, ends in the catch
            // below and returns null.
            Intent uriIntent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
            String action = uriIntent.getAction();
            if (action == null || action.length() == 0)
            {
                LogBuilder log = (LogBuilder)logger.atSevere();
                LogBuilder withCaller = (LogBuilder) log.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "parseAndSanitizeIntentUri", 180, "EducationContentHelper.kt");
                withCaller.log("Intent action is null or empty");
                return null;
            }
            String intentPackage = uriIntent.getPackage();
            if (intentPackage == null || intentPackage.length() == 0)
            {
                LogBuilder log = (LogBuilder)logger.atSevere();
                LogBuilder withCaller = (LogBuilder) log.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "parseAndSanitizeIntentUri", 185, "EducationContentHelper.kt");
                withCaller.log("Intent package is null or empty");
                return null;
            }

            uriIntent.getClass();
            String actionStr = uriIntent.getAction();
            actionStr.getClass();

            String packageStr = uriIntent.getPackage();
            packageStr.getClass();

            // The spec allows only the parsed action plus a constraint for the parsed package.
            // validate runs before build, and apply gives the intent produced from uriIntent under
            // that spec.
            IntentSpecBuilder specBuilder = new IntentSpecBuilder();
            specBuilder.setAction(actionStr);

            PackageSpec packageSpec = new PackageSpec(packageStr);
            ComponentConstraints oldConstraints = specBuilder.constraints;
            specBuilder.constraints = oldConstraints.with(packageSpec);
            specBuilder.validate();

            IntentSpec spec = specBuilder.build();
            Intent sanitized = spec.apply(uriIntent);
            return sanitized;
        }
        catch (Exception e)
        {
            LogBuilder log = (LogBuilder)logger.atSevere();
            LogBuilder withCause = (LogBuilder) log.withCause(e);
            LogBuilder withCaller = (LogBuilder) withCause.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "parseAndSanitizeIntentUri", 191, "EducationContentHelper.kt");
            withCaller.log("Invalid intent URI format: %s", intentUri);
            return null;
        }
    }

    public static final void fadeIn(View view)
    {
        // Views already visible at full alpha are skipped. Any other view, such as a gone one or
        // one at alpha 0.5, restarts from alpha 0, and the ViewPropertyAnimator starts by itself
        // without a call to start().
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() != 1.0f)
        {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = view.animate();
            ViewPropertyAnimator alpha = animator.alpha(1.0f);
            alpha.setDuration(300L);
        }
    }
}
