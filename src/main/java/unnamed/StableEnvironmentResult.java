package unnamed;

/** Results of setting or unsetting a stable environment (no interruptions, no app updates). */
public enum StableEnvironmentResult {
   SUCCESS,
   FAILURE_UNAUTHORIZED,
   FAILURE_UNSUPPORTED,
   FAILURE_TIMEOUT,
   FAILURE_OTHER,
   FAILURE_UNKNOWN;
}
