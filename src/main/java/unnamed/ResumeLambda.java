package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Small one-argument lambdas, chosen by index; 10 writes a map entry as "key=value". */
public final class ResumeLambda implements Function1<Object, CharSequence> {
    private final int index;

    public ResumeLambda(int index) {
        this.index = index;
    }

    @Override
    public CharSequence invoke(Object argument) {
        switch (index) {
            case 10:
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) argument;
                return entry.getKey() + "=" + entry.getValue();
            default:
                throw new IllegalStateException("No lambda for index " + index);
        }
    }
}
