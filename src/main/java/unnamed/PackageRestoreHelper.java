package unnamed;

public final class PackageRestoreHelper {
}
