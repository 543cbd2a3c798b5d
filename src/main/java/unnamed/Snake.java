package unnamed;

/** A diagonal run of matching positions: it starts at (x, y) and is length steps long. */
public final class Snake {
    public final int x;
    public final int y;
    public final int length;
    public final Object start;
    public final Object end;

    public Snake(int x, int y, int length, Object start, Object end) {
        this.x = x;
        this.y = y;
        this.length = length;
        this.start = start;
        this.end = end;
    }

    /** The x position just past the diagonal. */
    public int endX() {
        return x + length;
    }

    /** The y position just past the diagonal. */
    public int endY() {
        return y + length;
    }
}
