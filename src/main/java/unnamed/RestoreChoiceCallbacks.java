package unnamed;

/** Told when the user checks or unchecks a restore choice's row (RestoreChoiceFragment). */
public interface RestoreChoiceCallbacks {
    void onOptionToggled(CloudRestoreChoice option);
}
