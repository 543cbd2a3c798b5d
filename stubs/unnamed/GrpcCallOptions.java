// Stand-in for io.grpc.CallOptions, under the name the code gives it: the options a call is made with
// (a is CallOptions.DEFAULT), with the values that travel beside a call under their keys.
package unnamed;

public class GrpcCallOptions {
    public static final GrpcCallOptions a = new GrpcCallOptions();

    private final java.util.Map<Object, Object> options;

    protected GrpcCallOptions() {
        this(java.util.Collections.emptyMap());
    }

    private GrpcCallOptions(java.util.Map<Object, Object> options) {
        this.options = options;
    }

    /** CallOptions.withOption: these options with value added under key (a parcelable key such as PfdKeyHolder). */
    public GrpcCallOptions withOption(Object key, Object value) {
        java.util.Map<Object, Object> copy = new java.util.HashMap<>(options);
        copy.put(key, value);
        return new GrpcCallOptions(copy);
    }

    /** CallOptions.getOption: the value under key, or null. */
    public Object getOption(Object key) {
        return options.get(key);
    }
}
