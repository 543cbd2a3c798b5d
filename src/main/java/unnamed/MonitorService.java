package unnamed;

/** One service of AppComponent's performance monitor (the context and listener monitors). */
public interface MonitorService {
}
