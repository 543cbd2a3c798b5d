package unnamed;

/**
 * What importing one media group comes to: a single item (MediaResult), a motion photo
 * (MotionPhotoResult, MotionPhoto), or nothing imported (NoopResult, Skipped, SkippedResult).
 */
public interface ImportResult {
}
