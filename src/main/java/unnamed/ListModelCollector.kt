package unnamed

/**
 * The day's list model the logs tab is given (modelFlow) is kept as the editor's eventListModel,
 * the model its next rebuild (HosSyncCoroutine) and the edit dialogs start from.
 */
suspend fun collectListModel(viewModel: LogEditorViewModel) {
    viewModel.modelFlow.collect { model ->
        viewModel.eventListModel = model
    }
}
