package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Labels shared by several joinToString calls, chosen by index: 2 names a coded wizard result as
 * NAME(code), for the message that lists the allowed results.
 */
public final class ResultLabeler implements Function1<Object, CharSequence> {
    private final int index;

    public ResultLabeler(int index) {
        this.index = index;
    }

    @Override
    public CharSequence invoke(Object value) {
        switch (index) {
            case 2:
                return ((Enum<?>) value).name() + "(" + ((CodedEnum) value).getCode() + ")";
            default:
                throw new IllegalStateException("No label for index " + index);
        }
    }
}
