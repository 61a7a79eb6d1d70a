/*
 * Loads a payment session, then builds the full sheet state from it by running a selection block,
 * capturing thrown errors as a failed Result. The store is set to loading first, and afterwards
 * one completion or failure event is posted with the loading state read back from the store.
 */
package unnamed

import kotlin.Result

/**
 * A job which loads the PaymentSheet state for display.
 */
internal class LoadPaymentSheetStateJob(
  private val viewModel: PaymentSheetViewModel,
  private val args: Args,
  private val initializationMode: InitializationMode,
) {
  suspend fun run(): Result<PaymentSheetState.Full> {
    val isLinkEnabled = viewModel.checkLinkEnabled(args)
    val isDeferred = initializationMode is InitializationMode.DeferredIntent
    viewModel.stateStore.setState(LoadingState.Loading)
    viewModel.stateStore.post(AnalyticsEvent.Started(isDeferred = isDeferred))

    val result =
      viewModel.loadSession(initializationMode, args).fold(
        onSuccess = { session ->
          runCatching {
            // Exceptions thrown while building the selection become a failed Result here, so they
            // reach the failure branch below instead of escaping run.
            AppContainer.runBlockingSuspend(
              LoadSelectionBlock(
                args,
                viewModel,
                session,
                isLinkEnabled,
              ),
            )
          }
        },
        onFailure = { Result.failure(it) },
      )

    val loadingState = viewModel.stateStore.stateOf(LoadingState.Loading)

    result.exceptionOrNull().let { exception ->
      when (exception) {
        null -> viewModel.stateStore.post(
          MessageCenterEvent.Completed(
            isDeferred = isDeferred,
            loadingState = loadingState,
          ),
        )

        else -> {
          viewModel.logger.error("Failure loading PaymentSheetState", exception)
          // Errors that are not already an ErrorType are wrapped so the failure event still gets
          // an error code.
          val errorType = exception as? ErrorType ?: ErrorWrapper(exception)
          viewModel.stateStore.post(
            AnalyticsEvent.Failed(
              isDeferred = isDeferred,
              loadingState = loadingState,
              errorCode = errorType.code(),
            ),
          )
        }
      }
    }

    // The Result is returned as is in both branches, so failures are logged and reported but not
    // rethrown.
    return result
  }
}
