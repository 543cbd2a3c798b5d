package unnamed;

/** Looks a value up by an int key (BranchFunction case 17 hands it the boxed key it is given). */
public interface IntResolver {
    Object lookup(int key);
}
