package unnamed;

import kotlin.coroutines.Continuation;

/**
 * guess: the dispatcher of an owner's lifecycle requests (ResourceWrapper(Owner), whose postRequest
 * hands it to each LifecycleDispatchTask). It carries requests only: it decodes no values, so the
 * codec calls fail. The class is in no file.
 */
public final class LifecycleDispatcher implements Dispatcher {
    public final Owner owner;

    public LifecycleDispatcher(Owner owner) {
        this.owner = owner;
    }

    @Override
    public Object call(String canonicalKey, BundleCodec2 codec, Continuation continuation) {
        throw new UnsupportedOperationException("A lifecycle dispatcher decodes no values: " + canonicalKey);
    }

    @Override
    public Object dispatch(String canonicalKey, Object input, ValueCodec codec, Continuation continuation) {
        throw new UnsupportedOperationException("A lifecycle dispatcher decodes no values: " + canonicalKey);
    }
}
