package unnamed;

/** What StatsRecorderProvider gives access to: a recorder of stats. */
// guess: no file calls a member of it
public interface StatsRecorder {
}
