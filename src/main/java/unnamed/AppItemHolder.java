package unnamed;

/** The companion object of D2dAppItem: the row keeps one in a static slot and calls nothing on it. */
public final class AppItemHolder {
}
