package unnamed;

/** androidx's DialogFragment under the name part of the code uses for it. */
public class s extends androidx.fragment.app.DialogFragment {
}
