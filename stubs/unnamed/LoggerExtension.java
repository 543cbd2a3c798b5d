// Stand-in for the Clearcut logger extension that a logger builder may carry.
package unnamed;

public interface LoggerExtension {
}
