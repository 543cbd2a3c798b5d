package unnamed;

/** One queued stretch of an animation: play from frame start to frame end at the given speed. */
public final class PlaybackSegment {
    public final int start;
    public final int end;
    /** 1 plays forward, -1 backward. */
    public final float speed;

    public PlaybackSegment(int start, int end, float speed) {
        this.start = start;
        this.end = end;
        this.speed = speed;
    }
}
