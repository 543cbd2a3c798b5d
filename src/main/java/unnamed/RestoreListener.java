package unnamed;

/** Told when a check finds its feature off (one of a ListenerHolder's listeners). */
public interface RestoreListener {
    void run();
}
