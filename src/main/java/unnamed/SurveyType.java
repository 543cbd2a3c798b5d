package unnamed;

/**
 * The survey types whose entries SurveyTypeValues lists (in declaration order).
 */
// guess: no file names a constant of it, so it declares none
public enum SurveyType {
    ;
}
