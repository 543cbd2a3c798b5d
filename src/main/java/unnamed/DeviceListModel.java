package unnamed;

// guess: the cloud restore device list that ResultConsumer's last kind feeds with each fetched device list
// (after CloudRestoreViewModel.processDevices); update takes the current list and the new one and keeps the new.
public final class DeviceListModel {
    public GuavaImmutableList devices;

    public void update(GuavaImmutableList previous, GuavaImmutableList next) {
        this.devices = next;
    }
}
