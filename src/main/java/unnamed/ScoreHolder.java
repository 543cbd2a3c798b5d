package unnamed;

/** An entry ordered by score, lowest first. */
public final class ScoreHolder {
    public int score;
}
