/*
 * Image-request listener for the education card. A failed load logs the exception and hides the
 * container, and a successful load logs and fades the container in through
 * EducationContentHelper.fadeIn. The container is hidden or shown as a whole, never in part.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

public final class ImageLoadListener implements ImageRequestListener
{
    final LinearLayout container;

    public ImageLoadListener(LinearLayout layout)
    {
        container = layout;
    }

    @Override
    public final void onLoadFailed(ImageLoadException exception, ImageTarget target)
    {
        target.getClass();
        LogBuilder log = (LogBuilder)EducationContentHelper.logger.atSevere();
        LogBuilder withCause = (LogBuilder) log.withCause(exception);
        LogBuilder withCaller = (LogBuilder) withCause.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper$loadEducationMedia$<anonymous>", "onLoadFailed", 127, "EducationContentHelper.kt");
        withCaller.log("Image load FAILED for the education card");

        // GONE also removes the container from layout, so a failed card leaves no empty space.
        container.setVisibility(View.GONE);
    }

    @Override
    public final void onResourceReady(Object object, Object model, int dataSource)
    {
        Drawable resource = (Drawable) object;
        model.getClass();
        if (dataSource == 0)
        {
            throw null;
        }
        LogBuilder log = (LogBuilder)EducationContentHelper.logger.atInfo();
        LogBuilder withCaller = (LogBuilder) log.withCaller("com/google/android/apps/restore/onboarding/setupcompanion/landing/EducationContentHelper$loadEducationMedia$<anonymous>", "onResourceReady", 141, "EducationContentHelper.kt");
        withCaller.log("Image load SUCCESSFUL and marking the education container as visible");
        // fadeIn does nothing if the container is already fully visible at full alpha.
        EducationContentHelper.fadeIn(container);
    }
}
