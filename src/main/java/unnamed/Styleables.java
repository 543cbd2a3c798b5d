package unnamed;

/** The styled attributes that the restore list items read, by the indices they read them at. */
public final class Styleables {
    private Styleables() {
    }

    /** 0 is the button flag, 1 the trailing icon. */
    public static final int[] TRAILING_ICON_ITEM = R.styleable.TrailingIconItem;

    /** 0 is interactive, 1 expanded, 2 the info button. */
    public static final int[] RESTORE_CHOICE_CHECK_BOX_ITEM = R.styleable.RestoreChoiceCheckBoxItem;
}
