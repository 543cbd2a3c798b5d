/*
 * Immutable record of one authorization row, holding an app, a package, a signature and an
 * optional signature hash, with value equality over all four fields.
 */
package unnamed;

public final class Authorization {
    public final String app;
    public final String pkg;
    public final String signature;
    public final String signatureHash;

    public Authorization(String app, String pkg, String signature, String signatureHash) {
        // Calling getClass on a null signature throws NullPointerException, so construction fails
        // at once when signature is null; app, pkg and signatureHash are not checked.
        signature.getClass();
        this.app = app;
        this.pkg = pkg;
        this.signature = signature;
        this.signatureHash = signatureHash;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ||
               (other instanceof Authorization &&
                StringUtils2.equal(this.app, ((Authorization) other).app) &&
                StringUtils2.equal(this.pkg, ((Authorization) other).pkg) &&
                StringUtils2.equal(this.signature, ((Authorization) other).signature) &&
                StringUtils2.equal(this.signatureHash, ((Authorization) other).signatureHash));
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order with the usual multiply-by-31 scheme;
        // app, pkg and signature are dereferenced directly.
        int result = this.app.hashCode();
        result = result * 31 + this.pkg.hashCode();
        result = result * 31 + this.signature.hashCode();
        String sigHash = this.signatureHash;
        // A null signatureHash contributes 0 instead of a hash.
        result = result * 31 + (sigHash == null ? 0 : sigHash.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "Authorization(app=" + this.app +
               ", pkg=" + this.pkg +
               ", signature=" + this.signature +
               ", signatureHash=" + this.signatureHash + ")";
    }
}
