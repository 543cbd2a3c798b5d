package unnamed;

// guess: the head-start bottom sheet's mode, chosen by whether device backup is already on
// (SwitchingClickListener kind 5); FragmentArgs2 puts it into the sheet's arguments.
public enum SetupMode {
    DEVICE_BACKUP_OFF,
    DEVICE_BACKUP_ON;

    public static SetupMode of(boolean deviceBackupOn) {
        return deviceBackupOn ? DEVICE_BACKUP_ON : DEVICE_BACKUP_OFF;
    }
}
