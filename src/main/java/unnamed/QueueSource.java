package unnamed;

/** Builds the application's logging-queue registration (SubcomponentProvider). */
public interface QueueSource {
    ApplicationRegistration createClearcutQueue();
}
