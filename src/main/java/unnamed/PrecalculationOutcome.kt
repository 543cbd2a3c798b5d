package unnamed

import android.os.PersistableBundle

/** What a precalculation task ends with: its result as a bundle that a later run can reuse. */
class PrecalculationOutcome(val bundle: PersistableBundle)
