package unnamed;

/** Told when the user leaves the eSIM activation to run in the background (BaseMigrationActivity). */
public interface ActivationListener {
    void onActivationInBackgroundPressed();
}
