package unnamed;

/**
 * What a restore-choice row tells when its info button is clicked: the row hands the click to its
 * target (a RestoreChoiceHost, onInfoClicked).
 */
public final class InfoClickCallback {
    public final Object target;

    public InfoClickCallback(Object target) {
        this.target = target;
    }
}
