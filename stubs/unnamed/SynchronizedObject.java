// Stand-in for androidx's SynchronizedObject lock (shrunk name): callers only synchronize on it.
package unnamed;

public final class SynchronizedObject {
}
