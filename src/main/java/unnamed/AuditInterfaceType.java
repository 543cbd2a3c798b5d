package unnamed;

/** The interface through which an audited backup event came. */
public enum AuditInterfaceType {
}
