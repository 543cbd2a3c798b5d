// Stand-in for Play services' backup stats request options, under the name the code gives it: the two
// switches a stats request carries.
package unnamed;

public class StatsRequestOptions {
    public final boolean includeSizes;
    public final boolean includeDetails;

    public StatsRequestOptions(boolean includeSizes, boolean includeDetails) {
        this.includeSizes = includeSizes;
        this.includeDetails = includeDetails;
    }
}
