package unnamed;

/** The message base under an older obfuscated name: {@code D(n)} answers the runtime's request n. */
public abstract class eyx extends LiteMessage {

    public final Object D(int method) {
        return dynamicMethod(method, null);
    }
}
