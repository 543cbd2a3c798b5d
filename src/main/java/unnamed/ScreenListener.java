package unnamed;

/** Host of the migration flow's screens that picks where the flow goes next (BaseMigrationActivity). */
public interface ScreenListener {
    void goToNextScreen();

    void onCloudRestoreSelected();
}
