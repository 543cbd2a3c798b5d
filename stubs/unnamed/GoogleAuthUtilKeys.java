// Stand-in for the key constants of Play services' GoogleAuthUtil, under the name the code gives it:
// a is the options key that names the calling package (KEY_ANDROID_PACKAGE_NAME).
package unnamed;

public final class GoogleAuthUtilKeys {
  public static final String a = "androidPackageName";

  private GoogleAuthUtilKeys() {}
}
