package unnamed;
import kotlin.coroutines.Continuation;

/**
 * Both entry points take a canonical key, a codec and a continuation.
 */
public interface Dispatcher {
    /** guess: the callbacks told of every dispatched event (an interface keeps one registry for all dispatchers). */
    DispatchCallbacks callbacks = new DispatchCallbacks();

    Object call(String canonicalKey, BundleCodec2 codec, Continuation continuation);

    Object dispatch(String canonicalKey, Object input, ValueCodec codec, Continuation continuation);
}
