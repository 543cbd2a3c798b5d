package unnamed;

/** An icon chosen by name: its kind (1 and 2 the themes, 3 a drawable, 4 unknown) and drawable id, if any. */
public final class IconResource {
    public final int kind;
    public final Integer resId;

    public IconResource(int kind, Integer resId) {
        this.kind = kind;
        this.resId = resId;
    }
}
