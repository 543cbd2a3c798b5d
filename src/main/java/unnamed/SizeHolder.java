package unnamed;

/** An entry ordered by size, smallest first. */
public final class SizeHolder {
    public int size;
}
