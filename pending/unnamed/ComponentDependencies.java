package unnamed;

/**
 * Holds 39 dependency providers, each stored as given in the field with the matching ordinal.
 * Nothing is checked, so null providers are kept as they are.
 */
public final class ComponentDependencies {
    public final DependencyProvider firstProvider;
    public final DependencyProvider secondProvider;
    public final DependencyProvider thirdProvider;
    public final DependencyProvider fourthProvider;
    public final DependencyProvider fifthProvider;
    public final DependencyProvider sixthProvider;
    public final DependencyProvider seventhProvider;
    public final DependencyProvider eighthProvider;
    public final DependencyProvider ninthProvider;
    public final DependencyProvider tenthProvider;
    public final DependencyProvider eleventhProvider;
    public final DependencyProvider twelfthProvider;
    public final DependencyProvider thirteenthProvider;
    public final DependencyProvider fourteenthProvider;
    public final DependencyProvider fifteenthProvider;
    public final DependencyProvider sixteenthProvider;
    public final DependencyProvider seventeenthProvider;
    public final DependencyProvider eighteenthProvider;
    public final DependencyProvider nineteenthProvider;
    public final DependencyProvider twentiethProvider;
    public final DependencyProvider twentyFirstProvider;
    public final DependencyProvider twentySecondProvider;
    public final DependencyProvider twentyThirdProvider;
    public final DependencyProvider twentyFourthProvider;
    public final DependencyProvider twentyFifthProvider;
    public final DependencyProvider twentySixthProvider;
    public final DependencyProvider twentySeventhProvider;
    public final DependencyProvider twentyEighthProvider;
    public final DependencyProvider twentyNinthProvider;
    public final DependencyProvider thirtiethProvider;
    public final DependencyProvider thirtyFirstProvider;
    public final DependencyProvider thirtySecondProvider;
    public final DependencyProvider thirtyThirdProvider;
    public final DependencyProvider thirtyFourthProvider;
    public final DependencyProvider thirtyFifthProvider;
    public final DependencyProvider thirtySixthProvider;
    public final DependencyProvider thirtySeventhProvider;
    public final DependencyProvider thirtyEighthProvider;
    public final DependencyProvider thirtyNinthProvider;

    /**
     * Every argument has the same type and is positional, so two swapped arguments at a call site
     * still compile but wire the wrong provider. Adding a provider means changing the parameters,
     * the fields and every caller in the same order.
     */
    public ComponentDependencies(DependencyProvider firstProvider, DependencyProvider secondProvider,
            DependencyProvider thirdProvider, DependencyProvider fourthProvider, DependencyProvider fifthProvider,
            DependencyProvider sixthProvider, DependencyProvider seventhProvider, DependencyProvider eighthProvider,
            DependencyProvider ninthProvider, DependencyProvider tenthProvider, DependencyProvider eleventhProvider,
            DependencyProvider twelfthProvider, DependencyProvider thirteenthProvider,
            DependencyProvider fourteenthProvider, DependencyProvider fifteenthProvider,
            DependencyProvider sixteenthProvider, DependencyProvider seventeenthProvider,
            DependencyProvider eighteenthProvider, DependencyProvider nineteenthProvider,
            DependencyProvider twentiethProvider, DependencyProvider twentyFirstProvider,
            DependencyProvider twentySecondProvider, DependencyProvider twentyThirdProvider,
            DependencyProvider twentyFourthProvider, DependencyProvider twentyFifthProvider,
            DependencyProvider twentySixthProvider, DependencyProvider twentySeventhProvider,
            DependencyProvider twentyEighthProvider, DependencyProvider twentyNinthProvider,
            DependencyProvider thirtiethProvider, DependencyProvider thirtyFirstProvider,
            DependencyProvider thirtySecondProvider, DependencyProvider thirtyThirdProvider,
            DependencyProvider thirtyFourthProvider, DependencyProvider thirtyFifthProvider,
            DependencyProvider thirtySixthProvider, DependencyProvider thirtySeventhProvider,
            DependencyProvider thirtyEighthProvider, DependencyProvider thirtyNinthProvider) {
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
        this.thirtyNinthProvider = thirtyNinthProvider;
    }
}
