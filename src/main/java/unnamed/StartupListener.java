package unnamed;

/** A listener that is run at application startup. */
public interface StartupListener {
  void run();
}
