/*
 * Fills a map builder with flag defaults chosen by the case id given at construction; each write
 * call adds the fixed set of entries for that id, mixing boolean defaults from Flag2 with long,
 * double and supplier defaults built by ByteSearch. The id is final, so one writer always produces
 * the same entries.
 */
package unnamed;

public final class SurveyConfigWriter implements FlagRegistrar {
    private final int caseId;

    public SurveyConfigWriter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void write(ImmutableMapBuilder builder) {
        // Each case ends in break, so there is no fall-through; ids with no case, such as 9, 11,
        // 13, 15, anything above 16 or any negative id, add nothing.
        switch (caseId) {
            case 16:
                // Case 16 adds five entries: two true booleans, one false, a long of 24 and a
                // double of 1.0.
                builder.put("", Flag2.TRUE_DEFAULT);
                builder.put("", Flag2.TRUE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", ByteSearch.longDefault(24L, false));
                builder.put("", ByteSearch.doubleDefault(1.0));
                break;
            case 14:
                // Case 14 is the largest set: a long of 0, eighteen false booleans with one logged
                // variant among them, then longs of 60000 and 0, making 21 entries in all.
                builder.put("", ByteSearch.longDefault(0L, false));
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                // The one entry in this block that uses the logged false default instead of the
                // plain one.
                builder.put("", Flag2.FALSE_DEFAULT_LOGGED);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                // Like every long default in this switch, these pass false as the second argument.
                builder.put("", ByteSearch.longDefault(60000L, false));
                builder.put("", ByteSearch.longDefault(0L, false));
                break;
            case 12:
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 10:
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 8:
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 7:
                builder.put("", Flag2.TRUE_DEFAULT);
                break;
            case 6:
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 5:
                builder.put("", Flag2.TRUE_DEFAULT);
                break;
            case 4:
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 3:
                builder.put("", Flag2.FALSE_DEFAULT);
                // The only supplier-based default in the switch, pairing a CaseSupplier built with
                // 19 with CategorySpec.DEFAULT_SPEC.
                builder.put("", ByteSearch.supplierDefault(new CaseSupplier(19), CategorySpec.DEFAULT_SPEC));
                break;
            case 2:
                // Case 2 puts numeric defaults only, a long of 1073741824 and a double of 0.05,
                // with no booleans.
                builder.put("", ByteSearch.longDefault(1073741824L, false));
                builder.put("", ByteSearch.doubleDefault(0.05));
                break;
            case 1:
                // Case 1 puts two true then two false booleans, four entries.
                builder.put("", Flag2.TRUE_DEFAULT);
                builder.put("", Flag2.TRUE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            case 0:
                builder.put("", Flag2.FALSE_DEFAULT);
                break;
            default:
                break;
        }
    }
}
