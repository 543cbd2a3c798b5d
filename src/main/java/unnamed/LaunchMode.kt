package unnamed

/** How an activity that a task asks for is launched; only the default mode is used. */
enum class LaunchMode {
    DEFAULT,
}
