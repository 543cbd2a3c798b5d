package unnamed;

/**
 * guess: the source device's work profile as the migration state keeps it; BaseMigrationActivity
 * offers the work-profile restore when its state is 3. No file sets one yet.
 */
public final class WorkProfileInfo {
    public final int state;

    public WorkProfileInfo(int state) {
        this.state = state;
    }
}
