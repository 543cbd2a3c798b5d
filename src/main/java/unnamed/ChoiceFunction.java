package unnamed;

import java.util.function.Function;

/** Reads one field of a RestoreChoice: kind 4 its type, kind 5 whether it is checked. */
public final class ChoiceFunction implements Function<RestoreChoice, Object> {
  private final int kind;

  public ChoiceFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(RestoreChoice choice) {
    switch (kind) {
      case 4:
        return choice.type;
      case 5:
        return choice.isChecked;
      default:
        throw new IllegalArgumentException("Unknown choice field " + kind);
    }
  }
}
