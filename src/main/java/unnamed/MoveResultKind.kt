package unnamed

/** The kind of a file move's result: 0 moved, 1 an identical file already there, 2 failed. */
object MoveResultKind {
  @JvmStatic
  fun of(result: ImportFileResult): Int =
    when (result) {
      is MovedResult -> 0
      is DeduplicatedResult -> 1
      is FailedResult3 -> 2
      else -> throw NoWhenBranchMatchedException()
    }
}
