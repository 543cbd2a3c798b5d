/*
 * Read-only view of the hotspot retry and info-timeout settings supplied by
 * HotspotOptimizationFlags.
 */
package unnamed;

public interface HotspotOptimizationConfig {
  public abstract long getRequestHotspotInfoTimeoutMillis();
  public abstract long getRetryHotspotCreationIntervalMs();
  public abstract long getRetryHotspotCreationThresholdMs();
  public abstract boolean isEnableRetryHotspotCreation();
}
