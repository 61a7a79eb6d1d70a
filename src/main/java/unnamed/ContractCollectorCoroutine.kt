/*
 * Each of these three suspend functions converts one observable source of a DriverLogViewModel2
 * into a flow via FlowSources and resolves it into a SyncLambda bound to the InspectionViewModel
 * host, tagged 0, 1 or 2.
 */
package unnamed

private suspend fun collectDateLiveData(source: DriverLogViewModel2, host: InspectionViewModel) {
    FlowSources.toFlow(source.dateLiveData).resolveResult(SyncLambda(host, 0))
}

private suspend fun collectSecondaryLiveData(source: DriverLogViewModel2, host: InspectionViewModel) {
    FlowSources.toFlow(source.secondaryLiveData).resolveResult(SyncLambda(host, 1))
}

private suspend fun collectPdfReportStatus(source: DriverLogViewModel2, host: InspectionViewModel) {
    FlowSources.toFlow(source.getPdfReportStatus()).resolveResult(SyncLambda(host, 2))
}
