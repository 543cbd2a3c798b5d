// Stand-in for Phenotype's configuration-bundle verifier logging ("CBVerifier"), under the name the code
// gives it: the log level its failure callbacks read before they log.
package unnamed;

import android.util.Log;

public final class CbVerifierLog {
  /** The level the verifier logs at (android.util.Log's levels). */
  public static int level = Log.WARN;

  private CbVerifierLog() {
  }
}
