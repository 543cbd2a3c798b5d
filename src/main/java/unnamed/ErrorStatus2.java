package unnamed;

/**
 * How a migration ended, as carried by MigrationCompletedState: a SuccessState3 with the transfer
 * summary or a CancellationState with its source and reason.
 */
public interface ErrorStatus2 {}
