/*
 * Receives onContinue when DataCopiedFragment.notifyContinue is called.
 */
package unnamed;

public interface DataCopiedListener {
      void onContinue();
   }
