package unnamed;

/**
 * The enum type of RestoreSummary.restoreOutcome, as MigrationDataUtil.setRestoreSummaryOutcome writes its number. No file names one of its
 * values, so only the number is known.
 */
// guess: written from its one caller, which only reads getNumber()
public interface RestoreOutcome extends ProtoEnum {
}
