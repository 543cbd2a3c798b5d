package unnamed;

/** Controls the iPhone apps' migrated data; InjectingApplication keeps it. */
public final class AppDataController {
}
