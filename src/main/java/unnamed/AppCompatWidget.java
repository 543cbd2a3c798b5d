package unnamed;

/** Marks the app's compat text widgets, which size their text themselves. */
public interface AppCompatWidget {
}
