// Stand-in for the on-device consent library's property-service builder, under the name the code gives it:
// the parts that PropertyService is built from (the caller checks that the required ones are set).
package unnamed;

import android.content.Context;

public final class PropertyServiceBuilder {
    public Context context;
    public Object clearcutLogger;
    public String packageName;
    public Limiter limiter;
}
