/*
 * Marker type that is an ExportStep under another name and adds no members.
 */
package unnamed;

public interface ExportResult extends ExportStep {
}
