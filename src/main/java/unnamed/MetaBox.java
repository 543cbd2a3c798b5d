package unnamed;

/** The "meta" box: a version and flags, then its children (the "hdlr" and the "ilst" item list). */
public final class MetaBox extends ContainerBox {
    public MetaBox() {
        super("meta", 4);
    }
}
