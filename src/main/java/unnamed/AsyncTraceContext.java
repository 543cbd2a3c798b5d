package unnamed;

/** A trace that runs on past the call that opened it, until it is ended. */
public interface AsyncTraceContext extends TraceContext {
  /** True until the trace is ended. */
  boolean isActive();
}
