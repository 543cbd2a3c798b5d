package unnamed;

/** The styled attributes that the setup companion views read, by the indices they read them at. */
public final class SetupCompanionAttrs {
    private SetupCompanionAttrs() {
    }

    /** 0 the icon, 1 its tint, 2 the title, 3 the title's text appearance, 4 the title's color. */
    public static final int[] STEP_ITEM_ATTRS = R.styleable.SetupCompanionStepItem;

    /** 0 the mode: 1 is compact. */
    public static final int[] APP_ICONS_CONTAINER_ATTRS = R.styleable.AppIconsContainer;
}
