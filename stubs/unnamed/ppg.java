// Stand-in for the flag library's stored configuration record, under the name the code gives it:
// g is the configuration's name, and c/d the oneof of its version (c == 2: d is the Integer version).
// Plain data.
package unnamed;

public class ppg {
    public String g;
    public int c;
    public Object d;

    public ppg(String name, int versionCase, Object version) {
        this.g = name;
        this.c = versionCase;
        this.d = version;
    }
}
