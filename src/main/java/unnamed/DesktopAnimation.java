package unnamed;

/**
 * The animation of a desktop that the key recovery instructions show (KeyRecoveryInstructionFragment),
 * as its light and dark raw resources. guess: in no file; no raw resource of the app is known to
 * hold it, so the instance names none (0) and the screen shows no animation.
 */
public final class DesktopAnimation {
    public static final DesktopAnimation instance = new DesktopAnimation(0, 0);

    public final int lightRawRes;
    public final int darkRawRes;

    public DesktopAnimation(int lightRawRes, int darkRawRes) {
        this.lightRawRes = lightRawRes;
        this.darkRawRes = darkRawRes;
    }
}
