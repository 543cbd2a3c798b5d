package unnamed;

/** The display's frame rate, as the performance monitor's jank service reads it. */
public final class FrameRateInfo {
}
