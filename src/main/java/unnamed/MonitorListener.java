package unnamed;

/** A listener of AppComponent's performance monitor (the monitor listener set). */
public interface MonitorListener {
}
