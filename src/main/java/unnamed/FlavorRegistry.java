package unnamed;

/** The flavor flags that SwitchFunction2 kinds 7 and 8 read before they return an empty list (the read has no other effect). */
public final class FlavorRegistry {
    // guess: no file gives the value; the functions only read it
    public static final int DEFAULT_FLAGS = 0;

    private FlavorRegistry() {
    }
}
