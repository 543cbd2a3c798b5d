package unnamed;

/** The stage of the setup flow that a task publishes while it runs (the start-restore task: RESTORE). */
public enum FlowStage {
  RESTORE
}
