package unnamed;

/**
 * The platform a photos backup caller runs on, as the photos backup requests' client info carries
 * it. Only ANDROID is named by its users; its number is a guess.
 */
public enum PlatformType implements WireNumberEnum {
    ANDROID(1);

    private final int number;

    PlatformType(int number) {
        this.number = number;
    }

    @Override
    public final int a() {
        return number;
    }
}
