package unnamed;

/**
 * The enum type of SummaryMessage.kind, as MigrationDataUtil.setSummaryKind writes its number. No file names one of its
 * values, so only the number is known.
 */
// guess: written from its one caller, which only reads getNumber()
public interface SummaryKind extends ProtoEnum {
}
