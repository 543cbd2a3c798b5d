// Stand-in for the onboarding library's ForegroundPriority: whether a node's action runs in the
// foreground (node and action may be patterns with '*'; compiled patterns are cached in
// regexCache).
package com.android.onboarding.config.foregroundpriority;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ForegroundPriority {
  public static final ConcurrentHashMap<String, Object> regexCache = new ConcurrentHashMap<>();

  public final String node;
  public final String action;
  public final boolean disabled;

  public ForegroundPriority(String node, String action, boolean disabled) {
    this.node = node;
    this.action = action;
    this.disabled = disabled;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ForegroundPriority)) {
      return false;
    }
    ForegroundPriority other = (ForegroundPriority) o;
    return Objects.equals(node, other.node) && Objects.equals(action, other.action) && disabled == other.disabled;
  }

  @Override
  public int hashCode() {
    return Objects.hash(node, action, disabled);
  }
}
