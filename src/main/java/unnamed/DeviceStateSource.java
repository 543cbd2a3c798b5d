package unnamed;

/**
 * guess: the target device's state as MultiD2dMigrateFlowActivity reads it after an add-account
 * attempt in final hold (its deviceState field); snapshot() is the device record at that moment,
 * which RestoreChoiceText.isPostAddAccountStepNeeded weighs. No file binds an implementation (like
 * the activity's DeviceInfoResolver).
 */
public interface DeviceStateSource {
    DeviceInfo snapshot();
}
