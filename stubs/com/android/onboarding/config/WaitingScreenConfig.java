// Stand-in for the onboarding library's WaitingScreenConfig: which contract's waiting screen to
// show.
package com.android.onboarding.config;

public final class WaitingScreenConfig {
  public final String contract;

  public WaitingScreenConfig(String contract) {
    this.contract = contract;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WaitingScreenConfig && java.util.Objects.equals(contract, ((WaitingScreenConfig) o).contract);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(contract);
  }
}
