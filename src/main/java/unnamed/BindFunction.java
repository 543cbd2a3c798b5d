package unnamed;

/**
 * A four-argument call handed over as a value. For binding to a service the arguments are the
 * context, the intent, the connection and the flags, and the answer is whether the bind started.
 */
public interface BindFunction {
    Object dispatchCall(Object first, Object second, Object third, Object fourth);
}
