package unnamed;

/**
 * Starts an asynchronous request whose result is delivered to the given sink.
 */
public interface RequestStarter {
  Object startRequest(CompletionSink sink);
}
