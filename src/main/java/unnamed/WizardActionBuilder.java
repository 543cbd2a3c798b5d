// The wizard manager's WizardAction builder, under the name the code gives it: the fields of one
// action, which the WizardAction constructor copies as they stand.
package unnamed;

import com.android.onboarding.config.OnboardingConfig;
import com.google.android.wizardmanager.WizardActionDependency;
import com.google.android.wizardmanager.WizardBranchArray;

public final class WizardActionBuilder {
  public final String scriptUri;
  public final int index;
  public String id;
  public String uri;
  public String node;
  public String ifLifecycle;
  public String flow;
  public String ifFlow;
  public WizardBranchArray branches;
  public WizardActionDependency dependencyTree;
  public WizardActionDependency uiDependencyTree;
  public OnboardingConfig config;
  public boolean primary;

  public WizardActionBuilder(String scriptUri, int index) {
    this.scriptUri = scriptUri;
    this.index = index;
  }

  public void setDependencyTree(WizardActionDependency dependencyTree) {
    this.dependencyTree = dependencyTree;
  }

  public void setUiDependencyTree(WizardActionDependency uiDependencyTree) {
    this.uiDependencyTree = uiDependencyTree;
  }
}
