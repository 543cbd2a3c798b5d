// Stand-in for a package rule of androidx.core.content.IntentSanitizer, under the name the code
// gives it: allows intents aimed at one package.
package unnamed;

public final class PackageSpec {
    public final String packageName;

    public PackageSpec(String packageName) {
        this.packageName = packageName;
    }
}
