package unnamed;

/** Manages the iPhone apps' migrated data (AppComponent's app data manager). */
public final class AppDataManager {
}
