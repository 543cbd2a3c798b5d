/*
 * An event type whose `describe` falls back to `toString`.
 */
package unnamed;

public interface Event {
    default String describe() { return toString(); }
}
