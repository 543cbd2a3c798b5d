package unnamed;

import java.util.function.Consumer;

/**
 * Tells the user-facing side how an import went: the importers and upload workers hand it their
 * completion events (an empty import, an issues notification, an upload token, progress), and it
 * passes each to the sink that shows it.
 */
public final class ImportNotifier {
  /** Handed to the sink by notifyProgress(). */
  public static final Object PROGRESS = new Object();

  private final Consumer<Object> sink;

  public ImportNotifier(Consumer<Object> sink) {
    this.sink = sink;
  }

  /** An import's outcome event, such as the empty-import event. */
  public void notify(Object event) {
    sink.accept(event);
  }

  /** A notification to show, such as the import-issues one. */
  public void send(Object notification) {
    sink.accept(notification);
  }

  /** The token of an upload run that finished. */
  public void report(Object token) {
    sink.accept(token);
  }

  /** Import progress has changed. */
  public void notifyProgress() {
    sink.accept(PROGRESS);
  }
}
