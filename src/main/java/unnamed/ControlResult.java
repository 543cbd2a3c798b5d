package unnamed;

/**
 * Outcome of a control step: ControlResultSuccess.SUCCESS, or a ControlRequest carrying the
 * error code and role of a failure.
 */
public interface ControlResult {}
