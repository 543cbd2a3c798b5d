package unnamed;

/** androidx's FragmentActivity under the name part of the code uses for it. */
public class ag extends androidx.fragment.app.FragmentActivity {
}
