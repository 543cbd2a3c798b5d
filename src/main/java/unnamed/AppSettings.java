package unnamed;

/**
 * guess: a captured local's holder (what Kotlin's Ref.ObjectRef is to a lambda), written from
 * UnifiedContactRestore: it holds the raw contact's builder, which the row's lambdas (StringHolder)
 * fill in. The second argument only tells the constructor apart.
 */
public final class AppSettings {
    public Object target;

    public AppSettings(Object target, short[] unused) {
        this.target = target;
    }
}
