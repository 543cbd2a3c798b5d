package unnamed;

/** Supplies one configuration object; see {@link ConfigHolder3}. */
public interface ConfigWrapper_img<T> extends ConfigHolder3<T> {
}
