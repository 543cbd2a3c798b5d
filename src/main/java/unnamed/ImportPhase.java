/*
 * Names two import phases; values() is passed to EnumUtil.l at class initialization.
 */
package unnamed;

enum ImportPhase {
   PREPARATION,
   METADATA;

   static {
      EnumUtil.l(values());
   }
}
