package unnamed;

/** The message base under an older obfuscated name: {@code D(n)} answers the runtime's request n. */
public abstract class eyx extends LiteMessage {

    /** A parsed message is always initialized: this runtime has no required fields. */
    public static eyx E(eyx message) {
        return message;
    }

    public final Object D(int method) {
        return dynamicMethod(method, null);
    }
}
