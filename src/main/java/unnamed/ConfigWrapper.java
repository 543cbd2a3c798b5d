package unnamed;

/** Supplies the configuration object it was given; callers read it as value, flags, delegate or (as a ConfigHolder) config. */
public final class ConfigWrapper<T> extends ConfigHolder<T> implements ConfigHolder3<T> {
    public final T value;
    public final T flags;
    public final T delegate;

    public ConfigWrapper(T value) {
        super(value);
        this.value = value;
        this.flags = value;
        this.delegate = value;
    }

    @Override
    public T get() {
        return value;
    }
}
