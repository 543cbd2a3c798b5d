/*
 * Lottie failure listener for the education card. It logs the throwable and hides the container
 * with GONE, so a failed animation takes no space in the layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LottieErrorListener implements LottieFailureListener
{
    public final LinearLayout container;

    public LottieErrorListener(LinearLayout layout)
    {
        container = layout;
    }

    @Override
    public final void onError(Object object)
    {
        // The error arrives as an Object and is cast to Throwable, so a value of any other type
        // throws ClassCastException.
        Throwable throwable = (Throwable) object;
        LogBuilder log = (LogBuilder)EducationContentHelper.logger.atSevere();
        LogBuilder withCause = (LogBuilder) log.withCause(throwable);
        LogBuilder withCaller = (LogBuilder) withCause.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper", "loadEducationMedia$<anonymous>", 101, "EducationContentHelper.kt");
        withCaller.log("Lottie load FAILED for the education card");

        container.setVisibility(View.GONE);
    }
}
