package unnamed;

/**
 * A row of a restore choice list (the cloud restore's RestoreItemType and the device-to-device
 * RestoreChoiceItem extend it). No caller asks anything of the common type itself.
 */
public interface ChoiceItem {
}
