package unnamed;

/** A constant that DialogOptionClickListener's option 2 reads when clicked (the read has no other effect). */
public final class DialogConstants {
    // guess: no file gives the value; the click only reads it
    public static final int EXPECTED = 0;

    private DialogConstants() {
    }
}
