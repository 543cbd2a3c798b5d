/*
 * Resolves enum numbers to constants of one of four enums, chosen once by the kind passed to the
 * constructor: 0 for RepeatedDay, 1 for GenAiTrainingExclusion, 2 for CompletionStyle and any
 * other value for PromptStyle. Unlike the forNumber methods elsewhere, a never returns null for an
 * unknown number. It falls back to that enum's UNRECOGNIZED constant instead.
 */
package unnamed;

public final class ProtoEnumMap
    implements EnumMapper
{

    // Selects which enum the numbers are resolved against.
    private final int kind;

    /**
     * No range check is made; kind 3, 7 or -1 all select PromptStyle through the default branch.
     */
    public ProtoEnumMap(int i)
    {
        kind = i;
    }

    @Override
    public final Object a(int i)
    {
        // Stays null when the inner switch misses, which triggers the UNRECOGNIZED fallback for
        // the selected enum.
        Enum protoenum = null;
        switch(kind)
        {
        case 0:
            switch(i)
            {
            case 0:
                // RepeatedDay numbers run 0 to 8 here, with 1 for never and 2 to 8 for Monday to
                // Sunday. a(9) with kind 0 gives RepeatedDay.UNRECOGNIZED.
                protoenum = RepeatedDay.REPEATED_DAY_UNSPECIFIED;
                break;

            case 1:
                protoenum = RepeatedDay.REPEATED_DAY_NEVER;
                break;

            case 2:
                protoenum = RepeatedDay.REPEATED_DAY_MONDAY;
                break;

            case 3:
                protoenum = RepeatedDay.REPEATED_DAY_TUESDAY;
                break;

            case 4:
                protoenum = RepeatedDay.REPEATED_DAY_WEDNESDAY;
                break;

            case 5:
                protoenum = RepeatedDay.REPEATED_DAY_THURSDAY;
                break;

            case 6:
                protoenum = RepeatedDay.REPEATED_DAY_FRIDAY;
                break;

            case 7:
                protoenum = RepeatedDay.REPEATED_DAY_SATURDAY;
                break;

            case 8:
                protoenum = RepeatedDay.REPEATED_DAY_SUNDAY;
                break;

            default:
                break;
            }
            if(protoenum == null)
            {
                protoenum = RepeatedDay.UNRECOGNIZED;
            }
            break;

        case 1:
            switch(i)
            {
            case 0:
                protoenum = GenAiTrainingExclusion.SEARCH_GENAI_TRAINING_EXCLUDED_FOR_UNSPECIFIED;
                break;

            // Only 0 and 999 are known here, so kind 1 with i = 5 resolves to
            // GenAiTrainingExclusion.UNRECOGNIZED.
            case 999:
                protoenum = GenAiTrainingExclusion.SEARCH_GENAI_TRAINING_EXCLUDED_FOR_TEST_SLICE;
                break;

            default:
                break;
            }
            if(protoenum == null)
            {
                protoenum = GenAiTrainingExclusion.UNRECOGNIZED;
            }
            break;

        case 2:
            switch(i)
            {
            case 0:
                protoenum = CompletionStyle.COMPLETION_STYLE_UNKNOWN;
                break;

            case 1:
                protoenum = CompletionStyle.COMPLETION_STYLE_CARD;
                break;

            case 2:
                protoenum = CompletionStyle.COMPLETION_STYLE_TOAST;
                break;

            default:
                break;
            }
            if(protoenum == null)
            {
                protoenum = CompletionStyle.UNRECOGNIZED;
            }
            break;

        default:
            switch(i)
            {
            case 0:
                protoenum = PromptStyle.PROMPT_STYLE_UNKNOWN;
                break;

            case 1:
                protoenum = PromptStyle.PROMPT_STYLE_FIRST_CARD_NON_MODAL;
                break;

            case 2:
                protoenum = PromptStyle.PROMPT_STYLE_FIRST_CARD_MODAL;
                break;

            default:
                break;
            }
            if(protoenum == null)
            {
                protoenum = PromptStyle.UNRECOGNIZED;
            }
            break;
        }
        // The result is typed as Object, so callers cast it to the enum that matches kind.
        return protoenum;
    }
}
