/*
 * Provider that maps a case id fixed at construction to one value per get() call. The values are
 * FlagTable objects for ids 0-10, SurveyConfigWriter objects for ids 11-14, 17 and every unlisted
 * id, a three-name set, RestoreScope.DEVICE, or a set from HashUtils.
 */
package unnamed;

public final class CollectionFactory implements Provider {
  private final int caseId;

  public CollectionFactory(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final Object get() {
    Object value;
    switch (caseId)
    {
        // Ids 0 and 1 take arguments 11 and 10. From id 2 through 10 the argument is the id plus
        // 10, so id 5 builds FlagTable(15).
        case 0:
          value = new FlagTable(11);
          break;
        case 1:
          value = new FlagTable(10);
          break;
        case 2:
          value = new FlagTable(12);
          break;
        case 3:
          value = new FlagTable(13);
          break;
        case 4:
          value = new FlagTable(14);
          break;
        case 5:
          value = new FlagTable(15);
          break;
        case 6:
          value = new FlagTable(16);
          break;
        case 7:
          value = new FlagTable(17);
          break;
        case 8:
          value = new FlagTable(18);
          break;
        case 9:
          value = new FlagTable(19);
          break;
        case 10:
          value = new FlagTable(20);
          break;
        case 11:
          // The arguments run 1, 0, 2, 3 for ids 11-14. Id 17 passes 4, and the default passes 5
          // for any other id, negatives included.
          value = new SurveyConfigWriter(1);
          break;
        case 12:
          value = new SurveyConfigWriter(0);
          break;
        case 13:
          value = new SurveyConfigWriter(2);
          break;
        case 14:
          value = new SurveyConfigWriter(3);
          break;
        case 15:
          value = ImmutableSet.of("ANDROID_BACKUP", "ANDROID_MIGRATE", "RESTORE_ANDROID_PRIMES");
          break;
        case 16:
          // From id 16 on, each case returns straight from the switch instead of reaching the
          // shared return. The result is the same either way, and ids 16 and 19 give the same
          // constant.
          return RestoreScope.DEVICE;
        case 17:
          return new SurveyConfigWriter(4);
        case 18:
          return HashUtils.createSet();
        case 19:
          return RestoreScope.DEVICE;
        default:
          return new SurveyConfigWriter(5);
    }
    return value;
  }

  // guess: an unmodifiable set of the names, in order (MdiSyncFlags' components)
  public static java.util.Set<String> of(String... names) {
    return java.util.Collections.unmodifiableSet(CollectionUtils2.setOf(names));
  }
}
