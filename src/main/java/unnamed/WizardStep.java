/*
 * Mutable description of one wizard step: a fixed key and priority, plus public text, visibility,
 * branch, dependency and config fields that callers set after construction.
 */
package unnamed;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;

public final class WizardStep {
  public String buttonText;
  /**
   * Created along with the step, so it is non-null unless it is reassigned.
   */
  public WizardBranchArray branches = new WizardBranchArray();
  public final String key;
  public String footerText;
  public String summary;
  public String title;
  public boolean visible;
  public WizardActionDependency primaryDependency;
  public String helpText;
  public OnboardingConfig onboardingConfig;
  public final int priority;
  public WizardActionDependency secondaryDependency;
  public String secondaryButtonText;

  public WizardStep(String key, int priority) {
    this.key = key;
    this.priority = priority;
  }

  /**
   * Ignores a null argument, so once a dependency is set it cannot be cleared through this setter;
   * the secondary setter behaves the same way.
   */
  public void setPrimaryDependency(WizardActionDependency dependency) {
    if (dependency != null) {
      this.primaryDependency = dependency;
    }
  }

  public void setSecondaryDependency(WizardActionDependency dependency) {
    if (dependency != null) {
      this.secondaryDependency = dependency;
    }
  }
}
