package unnamed;

/**
 * The location-settings result that CallbackStub case 5 delivers: the status the sender put in its
 * StatusParcel. guess: its members are the ones DispatchingFunction reads (getStatusCode).
 */
public final class LocationSettingsEvent {
    public final StatusParcel statusParcel;

    public LocationSettingsEvent(StatusParcel statusParcel) {
        this.statusParcel = statusParcel;
    }

    public final int getStatusCode() {
        return statusParcel.status.g;
    }
}
