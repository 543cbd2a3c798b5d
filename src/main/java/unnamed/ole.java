package unnamed;

/** androidx's Fragment under the name part of the code uses for it. */
public class ole extends androidx.fragment.app.Fragment {
}
