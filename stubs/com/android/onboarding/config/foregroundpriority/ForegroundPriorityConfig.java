// Stand-in for the onboarding library's ForegroundPriorityConfig: the list of foreground
// priorities.
package com.android.onboarding.config.foregroundpriority;

import java.util.List;

public final class ForegroundPriorityConfig {
  public final List<ForegroundPriority> priorities;

  public ForegroundPriorityConfig(List<ForegroundPriority> priorities) {
    this.priorities = priorities;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ForegroundPriorityConfig && priorities.equals(((ForegroundPriorityConfig) o).priorities);
  }

  @Override
  public int hashCode() {
    return priorities.hashCode();
  }
}
