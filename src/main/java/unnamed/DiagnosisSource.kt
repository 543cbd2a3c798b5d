package unnamed

/** Where a [DiagnosisProviderTask] collects its diagnostics from. */
class DiagnosisSource(val providerContext: ProviderContext)
