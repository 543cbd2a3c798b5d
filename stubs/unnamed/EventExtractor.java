// Stand-in for tiktok's generated event receiver base (the app's renamed copy): a receiver names the
// event class it takes and extracts what it handles from each event of that class.
package unnamed;

public abstract class EventExtractor {
  /** The class of the events this receiver takes. */
  public final Class<?> eventClass;

  protected EventExtractor(Class<?> eventClass) {
    this.eventClass = eventClass;
  }

  /** What the receiver handles, taken from one event of {@link #eventClass}. */
  public abstract Object extractEvent(Object event);
}
