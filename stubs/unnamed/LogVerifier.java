// Stand-in for the Clearcut log verifier that events logged "with verifier" are checked by.
package unnamed;

public interface LogVerifier {
}
