// Stand-in for androidx's SynchronizedObject lock: callers only synchronize on it.
package unnamed;

public final class SynchronizedObject {
}
