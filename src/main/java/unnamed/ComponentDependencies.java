/*
 * Holds thirty-nine Provider2 references, fixed at construction, as one bundle that can be passed
 * around instead of thirty-nine separate arguments. The constructor copies each parameter into the
 * field of the same name and does nothing else. Whoever holds the bundle reads the public final
 * fields directly. No method here calls any of the providers, so nothing is created or looked up
 * when the bundle is built.
 */
package unnamed;

/**
 * The fields can't be reassigned after construction. What each referenced Provider2 does when it
 * is used lies outside this class.
 */
public final class ComponentDependencies {
    /**
     * Each field is named only by its position in the constructor's argument list, not by what it
     * supplies.
     */
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;
    public final Provider2 sixthProvider;
    public final Provider2 seventhProvider;
    public final Provider2 eighthProvider;
    public final Provider2 ninthProvider;
    public final Provider2 tenthProvider;
    public final Provider2 eleventhProvider;
    public final Provider2 twelfthProvider;
    public final Provider2 thirteenthProvider;
    public final Provider2 fourteenthProvider;
    public final Provider2 fifteenthProvider;
    public final Provider2 sixteenthProvider;
    public final Provider2 seventeenthProvider;
    public final Provider2 eighteenthProvider;
    public final Provider2 nineteenthProvider;
    public final Provider2 twentiethProvider;
    public final Provider2 twentyFirstProvider;
    public final Provider2 twentySecondProvider;
    public final Provider2 twentyThirdProvider;
    public final Provider2 twentyFourthProvider;
    public final Provider2 twentyFifthProvider;
    public final Provider2 twentySixthProvider;
    public final Provider2 twentySeventhProvider;
    public final Provider2 twentyEighthProvider;
    public final Provider2 twentyNinthProvider;
    public final Provider2 thirtiethProvider;
    public final Provider2 thirtyFirstProvider;
    public final Provider2 thirtySecondProvider;
    public final Provider2 thirtyThirdProvider;
    public final Provider2 thirtyFourthProvider;
    public final Provider2 thirtyFifthProvider;
    public final Provider2 thirtySixthProvider;
    public final Provider2 thirtySeventhProvider;
    public final Provider2 thirtyEighthProvider;
    public final Provider2 thirtyNinthProvider;

    /**
     * All parameters share the type Provider2, so the compiler can't catch two arguments passed in
     * the wrong order. A caller that swaps, say, the fourth and fifth arguments gets those two
     * fields swapped with no error, so callers must keep the exact positional order.
     */
    public ComponentDependencies(Provider2 firstProvider, Provider2 secondProvider,
            Provider2 thirdProvider, Provider2 fourthProvider, Provider2 fifthProvider,
            Provider2 sixthProvider, Provider2 seventhProvider, Provider2 eighthProvider,
            Provider2 ninthProvider, Provider2 tenthProvider, Provider2 eleventhProvider,
            Provider2 twelfthProvider, Provider2 thirteenthProvider,
            Provider2 fourteenthProvider, Provider2 fifteenthProvider,
            Provider2 sixteenthProvider, Provider2 seventeenthProvider,
            Provider2 eighteenthProvider, Provider2 nineteenthProvider,
            Provider2 twentiethProvider, Provider2 twentyFirstProvider,
            Provider2 twentySecondProvider, Provider2 twentyThirdProvider,
            Provider2 twentyFourthProvider, Provider2 twentyFifthProvider,
            Provider2 twentySixthProvider, Provider2 twentySeventhProvider,
            Provider2 twentyEighthProvider, Provider2 twentyNinthProvider,
            Provider2 thirtiethProvider, Provider2 thirtyFirstProvider,
            Provider2 thirtySecondProvider, Provider2 thirtyThirdProvider,
            Provider2 thirtyFourthProvider, Provider2 thirtyFifthProvider,
            Provider2 thirtySixthProvider, Provider2 thirtySeventhProvider,
            Provider2 thirtyEighthProvider, Provider2 thirtyNinthProvider) {
        // Each argument is stored as given, with no null check, so a null argument leaves a null
        // field that fails only when a reader later dereferences it.
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
        this.eleventhProvider = eleventhProvider;
        this.twelfthProvider = twelfthProvider;
        this.thirteenthProvider = thirteenthProvider;
        this.fourteenthProvider = fourteenthProvider;
        this.fifteenthProvider = fifteenthProvider;
        this.sixteenthProvider = sixteenthProvider;
        this.seventeenthProvider = seventeenthProvider;
        this.eighteenthProvider = eighteenthProvider;
        this.nineteenthProvider = nineteenthProvider;
        this.twentiethProvider = twentiethProvider;
        this.twentyFirstProvider = twentyFirstProvider;
        this.twentySecondProvider = twentySecondProvider;
        this.twentyThirdProvider = twentyThirdProvider;
        this.twentyFourthProvider = twentyFourthProvider;
        this.twentyFifthProvider = twentyFifthProvider;
        this.twentySixthProvider = twentySixthProvider;
        this.twentySeventhProvider = twentySeventhProvider;
        this.twentyEighthProvider = twentyEighthProvider;
        this.twentyNinthProvider = twentyNinthProvider;
        this.thirtiethProvider = thirtiethProvider;
        this.thirtyFirstProvider = thirtyFirstProvider;
        this.thirtySecondProvider = thirtySecondProvider;
        this.thirtyThirdProvider = thirtyThirdProvider;
        this.thirtyFourthProvider = thirtyFourthProvider;
        this.thirtyFifthProvider = thirtyFifthProvider;
        this.thirtySixthProvider = thirtySixthProvider;
        this.thirtySeventhProvider = thirtySeventhProvider;
        this.thirtyEighthProvider = thirtyEighthProvider;
        // Java requires each final field to be assigned exactly once here, so adding a field means
        // adding both a constructor parameter and an assignment in this block.
        this.thirtyNinthProvider = thirtyNinthProvider;
    }
}
