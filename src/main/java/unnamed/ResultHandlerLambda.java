/*
 * Suspend lambda that reacts to one UiState emission for EventsViewModel: variant 0 follows a
 * download status and variant 1 an upload status. invoke builds a fresh instance bound to the
 * state through create and runs its invokeSuspend at once. That branches on the status ordinal to
 * show or hide dialogs, report messages or results, update the view model's event list, reset the
 * matching repository status to inactive, and in some branches launch an EventsFollowUpLambda in
 * the view model's scope.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Intent;
import android.os.Bundle;

import eld.jalvomex.database.entity.EldEvent;

import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class ResultHandlerLambda extends SuspendLambda implements Function2 {
   public Object currentState;
   public final int variant;
   public final EventsViewModel owner;

   public ResultHandlerLambda(EventsViewModel owner, CoroutineContinuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int mode = this.variant;
      UiState state = (UiState) var1;
      CoroutineContinuation continuation = (CoroutineContinuation) var2;
      switch (mode) {
         case 0: {
            // create copies owner and variant and stores the state in currentState, so each
            // emission is handled by its own instance rather than by this one.
            ResultHandlerLambda lambda = (ResultHandlerLambda) create(continuation, state);
            UnitValue unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            ResultHandlerLambda lambda = (ResultHandlerLambda) create(continuation, state);
            UnitValue unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
      switch (this.variant) {
         case 0: {
            ResultHandlerLambda lambda = new ResultHandlerLambda(this.owner, continuation, 0);
            lambda.currentState = value;
            return lambda;
         }
         default: {
            // Any variant other than 0 maps to 1 here.
            ResultHandlerLambda lambda = new ResultHandlerLambda(this.owner, continuation, 1);
            lambda.currentState = value;
            return lambda;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      int mode = this.variant;
      UnitValue unit = Unit.INSTANCE;
      EventsViewModel viewModel = this.owner;
      switch (mode) {
         case 0: {
            IftaRepository repository = viewModel.shareDialogIn;
            UiState state = (UiState) this.currentState;
            SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
            // Rethrows if the resume value carries a failure; the Unit passed by invoke lets it
            // through.
            ResultKt.throwOnFailure(var1);
            ResourceStatus status = state.status;
            Integer messageRes = state.messageRes;
            int ordinal = status.ordinal();
            // Ordinal 0 resets the status, hides loading and finishes; ordinal 1 is the error
            // path; ordinal 2 only shows the loading dialog; any other ordinal does nothing.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal == 2) {
                     viewModel.showDialog("DIALOG_TAG_LOADING", null);
                  }
               } else {
                  repository.downloadStatus.update(UiState.inactive());
                  viewModel.showDialog("DIALOG_TAG_HIDE_LOADING", null);
                  String message;
                  // A message resource id takes precedence over the raw message text.
                  if (messageRes != null) {
                     message = StringResolver.getString(viewModel.getHostContext(), viewModel.locale, messageRes);
                  } else {
                     message = state.message;
                  }
                  // When the state still carries data, the message goes back as an intent extra
                  // with result code 0 instead of being shown here.
                  if (state.data != null) {
                     Intent intent = new Intent().putExtra("key-error-message", message);
                     viewModel.deliverResult(intent, 0);
                  } else {
                     EventsViewModel.showMessageDefault(viewModel, message, null, 4);
                  }
                  // The follow-up runs in its own coroutine, so this handler returns before it
                  // completes.
                  BuildersKt.launch(ScopeProvider.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventsFollowUpLambda(viewModel, null, 1));
               }
            } else {
               repository.downloadStatus.update(UiState.inactive());
               viewModel.showDialog("DIALOG_TAG_HIDE_LOADING", null);
               EventsViewModel.onDoneDefault(viewModel, 0, 3);
            }
            return unit;
         }
         default: {
            IftaRepository repository = viewModel.shareDialogIn;
            Locale locale = viewModel.locale;
            UiState state = (UiState) this.currentState;
            SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(var1);
            ResourceStatus status = state.status;
            Integer messageRes = state.messageRes;
            String message = state.message;
            int ordinal = status.ordinal();
            // Ordinal 1 reports an error and ordinal 0 applies results; other ordinals leave
            // everything unchanged, including uploadStatus.
            if (ordinal != 0) {
               if (ordinal == 1) {
                  Bundle bundle = new Bundle();
                  // Fallback order is a non-empty message, then messageRes, then the generic error
                  // string; for example, message "" with messageRes null yields the generic error
                  // text.
                  if (message == null || message.length() == 0) {
                     if (messageRes != null) {
                        message = StringResolver.getString(viewModel.getHostContext(), locale, messageRes);
                     } else {
                        message = StringResolver.getString(viewModel.getHostContext(), locale, com.jalvomex.eld.R.string.error);
                     }
                  }
                  bundle.putString("DIALOG_BUNDLE_1", message);
                  viewModel.showDialog("DIALOG_TAG_ERROR_MESSAGE", bundle);
                  repository.uploadStatus.update(UiState.inactive());
                  BuildersKt.launch(ScopeProvider.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventsFollowUpLambda(viewModel, null, 3));
               }
            } else {
               SessionPayload payload = (SessionPayload) state.data;
               if (payload != null) {
                  // Only a payload with neither error nor issue replaces items and details;
                  // otherwise onDoneDefault finishes, and a null payload changes nothing before
                  // the reset below.
                  if (payload.error == null && payload.issue == null) {
                     EventsState eventsState = viewModel.state;
                     List items = payload.items;
                     eventsState.items = items;
                     eventsState.details = payload.details;
                     EventsState updated = viewModel.state;
                     // lastEvent is chosen from details filtered by the settings reference and
                     // then sorted, so items and details must be assigned first.
                     updated.lastEvent = (EldEvent) CollectionHelpers.pickOne(EldEvent.sortEvents(EldEvent.filterEvents(updated.details, updated.settings.getReference())));
                     viewModel.renderEvents();
                  } else {
                     EventsViewModel.onDoneDefault(viewModel, 0, 3);
                  }
               }
               // Runs for a null, failed or applied payload alike.
               repository.uploadStatus.update(UiState.inactive());
            }
            return unit;
         }
      }
   }
}
