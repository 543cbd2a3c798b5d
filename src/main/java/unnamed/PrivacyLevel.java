package unnamed;

/** How much user data a logged argument may carry. */
public enum PrivacyLevel {
    NO_USER_DATA
}
