/*
 * Ways of treating a failure; FailureModeConfig counts every value but DISABLED as enabled.
 */
package unnamed;

enum FailureMode {
    DISABLED,
    THROW_ON_FAILURE,
    LOG_ON_FAILURE
}
