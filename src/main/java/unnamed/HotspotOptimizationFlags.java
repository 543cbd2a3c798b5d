/*
 * Supplies the hotspot settings from four flags created once in the static block. The getters call
 * get() and cast the result, with no caching.
 */
package unnamed;

public final class HotspotOptimizationFlags implements HotspotOptimizationConfig  {

  private static final FlagValue enableRetryHotspotCreation;
  private static final FlagValue requestHotspotInfoTimeoutMillis;
  private static final FlagValue retryHotspotCreationIntervalMs;
  private static final FlagValue retryHotspotCreationThresholdMs;
  
  static {
    ConfigFlagsFactory factory = new ConfigFlagsFactory(FlagNamespace.forPackage("com.google.android.apps.pixelmigrate"), "", "", false).prepare();
    // Hotspot-creation retry is off by default, while its interval and threshold still carry
    // defaults of 5000 ms and 80000 ms.
    enableRetryHotspotCreation = factory.createBooleanFlag("HotspotOptimization__enable_retry_hotspot_creation", false);
    // Defaults to 1000 ms, one second, for the hotspot info request.
    requestHotspotInfoTimeoutMillis = factory.createLongFlag("HotspotOptimization__request_hotspot_info_timeout_milliseconds", 1000L);
    retryHotspotCreationIntervalMs = factory.createLongFlag("HotspotOptimization__retry_hotspot_creation_interval_ms", 5000L);
    // 80000 ms is 80 s, sixteen times the 5000 ms interval; how the two combine is left to
    // callers.
    retryHotspotCreationThresholdMs = factory.createLongFlag("HotspotOptimization__retry_hotspot_creation_threshold_ms", 80000L);

}
  
  @Override
  public final long getRequestHotspotInfoTimeoutMillis() {
    return ((Long) requestHotspotInfoTimeoutMillis.get()).longValue();
  }
  
  @Override
  public final long getRetryHotspotCreationIntervalMs() {
    return ((Long) retryHotspotCreationIntervalMs.get()).longValue();
  }
  
  @Override
  public final long getRetryHotspotCreationThresholdMs() {
    return ((Long) retryHotspotCreationThresholdMs.get()).longValue();
  }
  
  @Override
  public final boolean isEnableRetryHotspotCreation() {
    return ((Boolean) enableRetryHotspotCreation.get());
  }
}
