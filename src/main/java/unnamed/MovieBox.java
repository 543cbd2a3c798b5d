package unnamed;

/** The "moov" box, which holds the movie header ("mvhd") and the tracks. */
public final class MovieBox extends ContainerBox {
    public MovieBox() {
        super("moov");
    }
}
