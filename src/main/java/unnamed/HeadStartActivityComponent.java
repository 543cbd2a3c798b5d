/*
 * Gives access to a HeadStartHost, the object HeadStartCallbacks reads its activity and metrics
 * from.
 */
package unnamed;

public interface HeadStartActivityComponent {
   HeadStartHost getHost();
}
