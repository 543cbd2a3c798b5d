/*
 * Abstract base that only joins the metrics entry-point and scope-source interfaces.
 */
package unnamed;

public abstract class RestoreComponentBase implements MetricsEntryPoint, ActivityScopeSource, ServiceScopeSource, GeneratedScope {}
