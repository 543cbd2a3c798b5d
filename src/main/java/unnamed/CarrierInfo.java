package unnamed;

/** The old phone's mobile carrier, as the transfer summary's eSIM row names it. */
public final class CarrierInfo {
    public final String carrierName;

    public CarrierInfo(String carrierName) {
        this.carrierName = carrierName;
    }
}
