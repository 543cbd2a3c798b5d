// Stand-in for an obfuscated library class: the items that OemImportMapper kinds 11 and 12 wrap in
// ItemModels, one each, in order. No file calls a member of it, and nothing builds those kinds.
package unnamed;

public class nz {
}
