package unnamed;

/**
 * The sub-flows that the flow choice screen starts for a result: the request code it starts each
 * with and the metric step it logs for the choice (the step of the SetupOutcome the flow stands
 * for).
 */
public enum FlowOption {
  D2D(1, 10),
  OTHER_RESTORE(2, 5);

  public final int requestCode;
  public final int metricCode;

  FlowOption(int requestCode, int metricCode) {
    this.requestCode = requestCode;
    this.metricCode = metricCode;
  }
}
