package unnamed;

import android.app.Activity;
import java.util.function.Consumer;

/**
 * An activity initializer over a ThemeSetupHelper (ConstantProvider case 12): case 1 applies the
 * setup-wizard theme to each activity it is handed.
 */
public final class ActivityThemeInitializer implements Consumer<Activity> {
    private final Object target;
    private final int caseId;

    public ActivityThemeInitializer(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void accept(Activity activity) {
        if (caseId == 1) {
            ((ThemeSetupHelper) target).setSetupWizardTheme(activity);
        }
    }
}
