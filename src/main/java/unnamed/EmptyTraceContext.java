package unnamed;

/** The trace of a thread that runs outside any trace: a root with no name. */
public final class EmptyTraceContext implements TraceContext {
  public static final EmptyTraceContext INSTANCE = new EmptyTraceContext();

  private EmptyTraceContext() {}

  @Override
  public String getName() {
    return "";
  }

  @Override
  public String getSectionName() {
    return "";
  }

  @Override
  public TraceContext getParent() {
    return null;
  }

  @Override
  public Thread getThread() {
    return Thread.currentThread();
  }
}
