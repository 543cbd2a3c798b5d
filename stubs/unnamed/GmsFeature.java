// Stand-in for com.google.android.gms.common.Feature, under the name the code gives it:
// a named, versioned feature that a Play services API offers.
package unnamed;

public class GmsFeature {
    public final String a;
    public final long b;

    public GmsFeature(String name, int oldVersion, long version, boolean fullySupported) {
        this.a = name;
        this.b = version;
    }

    @Override
    public String toString() {
        return a + "@" + b;
    }
}
