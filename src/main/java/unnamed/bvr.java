package unnamed;

/** The task manager binder's configuration (TaskBinderDefaults.config). No file reads a member of it. */
public final class bvr {
}
