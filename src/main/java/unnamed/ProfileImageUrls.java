package unnamed;

/** The URLs of an account's profile photo in five sizes, smallest first, and the one to use otherwise. */
public final class ProfileImageUrls {
    public String firstUrl = "";
    public String secondUrl = "";
    public String thirdUrl = "";
    public String fourthUrl = "";
    public String fifthUrl = "";
    public String fallbackUrl = "";
}
