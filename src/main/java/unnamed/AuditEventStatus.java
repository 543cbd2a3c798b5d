package unnamed;

/** The outcome of an audited backup event. */
public enum AuditEventStatus {
}
