package unnamed;

/**
 * Whether this device's platform has the personal-context service, looked up once: initialize()
 * sets available and marks the lookup done.
 */
public final class PersonalContextAvailability {
    public static volatile boolean initialized;
    public static volatile boolean available;

    private PersonalContextAvailability() {
    }

    public static synchronized void initialize() {
        if (initialized) {
            return;
        }
        try {
            Class.forName("android.service.personalcontext.PersonalContextManager");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        initialized = true;
    }
}
