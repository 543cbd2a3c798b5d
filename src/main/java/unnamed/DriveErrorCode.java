package unnamed;

/** Marks the enums that name a failure of reading or cleaning up what a restore wrote. */
public interface DriveErrorCode extends ErrorCode2 {
}
