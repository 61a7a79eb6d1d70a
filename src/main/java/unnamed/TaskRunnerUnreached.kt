package unnamed

/*
 * TaskRunnerUnreached: modes 4, 6, 10, 11, 12 and 16 of TaskRunner, moved here with their lines
 * unchanged (mode 18, the drivers' profile updates, collects the team's driver pair in
 * TaskRunner). DriverLogViewModel2's constructor launches them, but the sources they collect
 * (eventSources().primary/secondary/tertiary, actionFlow, summaryData,
 * TimeRange2.ADDITIONAL_INFO_FINISH_BY_TRACK_IN_MOTION)
 * and CollectAction exist nowhere in the program under any name found. Not compiled (a repeat of
 * TaskRunner's when, kept for the record).
 */
private object TaskRunnerUnreached {
    suspend fun invoke(pr: Int) {
        when(pr){
            4->{
                this.viewModel.eventSources().primary.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 1))
            }
            6->{
                this.viewModel.eventSources().secondary.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 2))
            }
            10->{
                this.viewModel.actionFlow
                    .collectLatest(ObserveAction(this.viewModel, null, 6))
            }
            11->{
                this.viewModel.summaryData.asFlow()
                    .collectLatest(CollectAction(this.viewModel, null, 1))
            }
            12->{
                this.viewModel.eventSources().tertiary.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 7))
            }
            16->{
                TimeRange2.ADDITIONAL_INFO_FINISH_BY_TRACK_IN_MOTION.asFlow()
                    .collectLatest(ObserveAction(this.viewModel, null, 8))
            }
        }
    }
}
