package unnamed

/** One home-screen grid the launcher offers: its name and title, its size, and whether it is the default. */
data class GridPosition(
    val name: String,
    val title: String,
    val rowCount: Int,
    val columnCount: Int,
    val preferred: Boolean,
)
