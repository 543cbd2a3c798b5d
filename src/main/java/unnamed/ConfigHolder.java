package unnamed;

/** Supplies the configuration object it was given, which callers also read as config. */
public class ConfigHolder<T> implements ConfigWrapper_img<T> {
    public final T config;

    public ConfigHolder(T config) {
        this.config = config;
    }

    @Override
    public T get() {
        return config;
    }
}
