package unnamed;

/** A log-message argument tagged with how much user data it carries; it prints as its value. */
public final class PrivateArgument {
    public final PrivacyLevel privacy;
    public final Object value;

    public PrivateArgument(PrivacyLevel privacy, Object value) {
        this.privacy = privacy;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
