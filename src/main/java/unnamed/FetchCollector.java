/*
 * Runs one of six collector bodies for a TransferEventsFragment, chosen by caseIndex. Case 0 reads
 * settings into the upload and transfer flags, case 4 recomputes the multiday basis, and the other
 * cases react to a UiState from the events load, transfer, decision and accept flows. invoke makes
 * a fresh copy through create that carries the emitted value in input, then runs invokeSuspend on
 * that copy at once, so the receiving instance is not changed. No branch returns the suspended
 * marker; each writes directly to the fragment's fields, dialogs, view model states and adapters.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class FetchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The emitted value for this run, set by create before invokeSuspend reads it: a List in cases
    * 0 and 4, a UiState or null in the others.
    */
   public Object input;
   /**
    * Selects the branch in invoke, create and invokeSuspend; any value outside 0 to 4 takes the
    * default branch, and create gives such copies the index 5.
    */
   public final int caseIndex;
   public final TransferEventsFragment fragment;

   public FetchCollector(TransferEventsFragment fragment, Continuation continuation, int caseIndex) {
      // Arity 2 matches the (value, continuation) shape of invoke.
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast must match the case, a List for 0 and 4 and a UiState for the rest, or a
      // ClassCastException is thrown before any work runs.
      switch(this.caseIndex) {
      case 0: {
         List list = (List)value;
         FetchCollector collector = (FetchCollector)this.create(list, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         // Runs the copy's body synchronously with Unit as the resume value and returns Unit
         // whatever that body did.
         collector.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         UiState state = (UiState)value;
         FetchCollector collector = (FetchCollector)this.create(state, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         collector.invokeSuspend(unit);
         return unit;
      }
      case 2: {
         UiState state = (UiState)value;
         FetchCollector collector = (FetchCollector)this.create(state, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         collector.invokeSuspend(unit);
         return unit;
      }
      case 3: {
         UiState state = (UiState)value;
         FetchCollector collector = (FetchCollector)this.create(state, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         collector.invokeSuspend(unit);
         return unit;
      }
      case 4: {
         List list = (List)value;
         FetchCollector collector = (FetchCollector)this.create(list, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         collector.invokeSuspend(unit);
         return unit;
      }
      default: {
         UiState state = (UiState)value;
         FetchCollector collector = (FetchCollector)this.create(state, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         collector.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.caseIndex) {
      case 0: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 0);
         collector.input = value;
         return collector;
      }
      case 1: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 1);
         collector.input = value;
         return collector;
      }
      case 2: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 2);
         collector.input = value;
         return collector;
      }
      case 3: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 3);
         collector.input = value;
         return collector;
      }
      case 4: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 4);
         collector.input = value;
         return collector;
      }
      default: {
         FetchCollector collector = new FetchCollector(this.fragment, continuation, 5);
         collector.input = value;
         return collector;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int index = this.caseIndex;
      TransferEventsFragment fragment = this.fragment;
      Unit unit = Unit.INSTANCE;
      switch(index) {
      case 0: {
         List list = (List)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the resume value is a failed Result; invoke always passes Unit, which is
         // not a failure.
         ResultKt.throwOnFailure(result);
         // A null or empty settings list clears both flags, which makes the check below start a
         // transfer.
         if(list != null && !list.isEmpty()) {
            for(Settings settings : (List<Settings>)list) {
               // This field is matched exactly but QUEUE_COUNT ignores case; when a field appears
               // more than once, the last matching row sets the flag.
               if("IS_ERROR_UPLOAD_EVENTS".equals(settings.getField())) {
                  fragment.isUploading = settings.getBooleanValue();
               }

               if("QUEUE_COUNT".equalsIgnoreCase(settings.getField())) {
                  // Example: a queue count of 3 sets isTransferring to true, while 0 or a negative
                  // count sets it to false.
                  fragment.isTransferring = settings.getIntValue() > 0;
               }
            }
         } else {
            fragment.isUploading = false;
            fragment.isTransferring = false;
         }

         // A transfer starts unless the lock is already set and both flags are true. Example: with
         // the lock set and uploading true, a queue count of 3 skips the transfer while a count of
         // 0 starts it. Any call made while the lock is still false starts a transfer, because the
         // lock is only set afterwards.
         if(!fragment.lockCheckErrorUpload || !fragment.isUploading || !fragment.isTransferring) {
            fragment.startTransfer();
         }

         fragment.lockCheckErrorUpload = true;
         return unit;
      }
      // Events load state: status ordinal 0 handles the loaded data, 1 reports an error, 2 shows
      // progress, and the events adapter is refreshed for any non-null state.
      case 1: {
         UiState state = (UiState)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         if(state != null) {
            int ordinal = state.status.ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal == 2) {
                     // The progress text is the state's own message, resolved against the
                     // fragment's context.
                     fragment.showProgress(state.getMessage(fragment.requireContext()), true, true);
                  }
               } else {
                  fragment.dismissDialog("DialogProgress");
                  fragment.showMessage(fragment.getString(com.jalvomex.eld.R.string.error), state.getMessage(fragment.requireContext()), false);
                  // setValue, unlike the postValue calls in the other branches, must be called on
                  // the main thread.
                  fragment.getViewModel().eventsLoadState.setValue(UiState.inactive());
               }
            } else {
               // Holder passed to the background coroutine together with the loaded state.
               ObjectRef holder = new ObjectRef();
               Object data = state.data;
               if(data != null && !((Collection)data).isEmpty()) {
                  CoroutineScope scope = fragment.scope;
                                    // Non-empty data is processed on the default dispatcher in the
                                    // fragment's scope, so this collector returns without waiting
                                    // for it.
                                    BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new MultiTaskCoroutine(state, holder, fragment, null, 22));
               } else {
                  int eventsType = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                  // With no data, the selection is cleared and the load state is reset to inactive
                  // before the list is processed.
                  fragment.getViewModel().selection.items = null;
                  fragment.getViewModel().eventsLoadState.setValue(UiState.inactive());
                  fragment.processEventList((List)holder.element);
               }
            }

            int eventsType = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
            fragment.getEventsAdapter().notifyDataSetChanged();
         }

         return unit;
      }
      // Transfer state: on ordinal 0 the transfer state is reset, then either the unsuccessful
      // statuses are shown or the transfer starts again.
      case 2: {
         UiState state = (UiState)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         if(state != null) {
            Object data = state.data;
            int ordinal = state.status.ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal == 2) {
                     fragment.showProgress(state.getMessage(fragment.requireContext()), true, true);
                  }
               } else {
                  fragment.dismissDialog("DialogProgress");
                  fragment.showMessage(fragment.getString(com.jalvomex.eld.R.string.error), state.getMessage(fragment.requireContext()), false);
                  fragment.getViewModel().transferState.postValue(UiState.inactive());
               }
            } else {
               fragment.resetTransferState();
               fragment.loadEventsCalled = false;
               // Non-empty data is taken as the list of statuses that did not succeed; null or
               // empty data leads to a new transfer instead.
               Collection collection = (Collection)data;
               if(collection != null && !collection.isEmpty()) {
                  List items = fragment.getEventsAdapter().getItems();
                  List statuses = (List)data;
                  Intrinsics.checkNotNullParameter(statuses, "statuses");
                  Bundle bundle = new Bundle();
                  // Bundle stores these as ArrayList, so the adapter items and statuses are
                  // copied; the items must be Parcelable and the statuses Serializable.
                  bundle.putParcelableArrayList("FOR_ADAPTER", new ArrayList<>(items));
                  bundle.putSerializable("NOT_SUCCESS_STATUSES", new ArrayList<>(statuses));
                  TransferEventsDialog dialog = new TransferEventsDialog();
                  dialog.setArguments(bundle);
                  FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                  // Shown through the child fragment manager, so the dialog belongs to this
                  // fragment.
                  dialog.show(childFragmentManager, "DialogTransferEventsResult");
               } else {
                  fragment.startTransfer();
               }

               // Reached after both the dialog path and the restart path, so the transfer state
               // ends as inactive either way.
               fragment.getViewModel().transferState.postValue(UiState.inactive());
            }

            int eventsType = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
            fragment.getEventsAdapter().notifyDataSetChanged();
         }

         return unit;
      }
      // Decision state: on ordinal 0 the state is reset first, then the data picks the next step.
      // A non-empty driver reloads carrier edits, the string accepted shows a success dialog, and
      // anything else starts the transfer again.
      case 3: {
         UiState state = (UiState)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         if(state != null) {
            Object data = state.data;
            int ordinal = state.status.ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal == 2) {
                     fragment.showProgress(state.getMessage(fragment.requireContext()), true, true);
                  }
               } else {
                  fragment.dismissDialog("DialogProgress");
                  fragment.showMessage(fragment.getString(com.jalvomex.eld.R.string.error), state.getMessage(fragment.requireContext()), false);
                  fragment.getViewModel().decisionState.postValue(UiState.inactive());
               }
            } else {
               int eventsType = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
               fragment.getViewModel().decisionState.postValue(UiState.inactive());
               fragment.resetTransferState();
               SettingsVal.Driver driver;
               // For a non-empty driver the carrier edits are loaded again, only when their load
               // state already has a value that is not LOADING, so an ongoing load is not interrupted.
               if(data != null && data instanceof SettingsVal.Driver && !(driver = (SettingsVal.Driver)data).isEmpty()) {
                  TransferEventsViewModel viewModel = fragment.getViewModel();
                  viewModel.getClass();
                  androidx.lifecycle.MutableLiveData simpleState = viewModel.carrierEditsLoadState;
                  // If the load state has never been given a value, no reload is launched.
                  if(simpleState.getValue() != null) {
                     Object current = simpleState.getValue();
                     Intrinsics.checkNotNull(current);
                     ResourceStatus status = ((UiState)current).status;
                     if(ResourceStatus.LOADING != status) {
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SuspendLambdaTask(viewModel, driver, null, 20));
                     }
                  }
               } else if(data != null && data instanceof String && "accepted".equals(data)) {
                  // Uses the same dialog tag as the success message in the default branch.
                  fragment.showDialogMessage(fragment.getParentFragmentManager(), "dialog-tag-applying-carrier-edits", fragment.getString(com.jalvomex.eld.R.string.success), fragment.getString(com.jalvomex.eld.R.string.successfully_accepted));
               } else {
                  fragment.loadEventsCalled = false;
                  fragment.startTransfer();
               }
            }

            // The carrier edit and option adapters are refreshed only when typeView is 1; the
            // events adapter is refreshed for any non-null state.
            if(fragment.typeView == 1) {
               fragment.getCarrierEditsAdapter().notifyDataSetChanged();
               fragment.getCarrierOptionsAdapter().notifyDataSetChanged();
            }

            fragment.getEventsAdapter().notifyDataSetChanged();
         }

         return unit;
      }
      // Recomputes the multiday basis from the emitted list and the driver's duty cycle, then
      // syncs the result through the fragment.
      case 4: {
         List list = (List)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         SettingsVal.Driver driver = fragment.driver;
         // The driver must be set before this collector runs; otherwise an
         // UninitializedPropertyAccessException naming mDriver is thrown.
         if(driver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDriver");
            throw null;
         }

         fragment.multidayBasisUsed = EventCodeText.computeMultidayBasis(driver.getCanDutyCycle(), list);
         TransferEventsFragment.syncMultidayBasis(fragment);
         return unit;
      }
      // Accept state: on ordinal 0 the state is posted back to inactive, the transfer state is
      // reset and a success dialog is shown; ordinal 1 shows the error and ordinal 2 shows
      // progress.
      default: {
         UiState state = (UiState)this.input;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         if(state != null) {
            int ordinal = state.status.ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  if(ordinal == 2) {
                     fragment.showProgress(state.getMessage(fragment.requireContext()), true, true);
                  }
               } else {
                  fragment.dismissDialog("DialogProgress");
                  fragment.showMessage(fragment.getString(com.jalvomex.eld.R.string.error), state.getMessage(fragment.requireContext()), false);
                  fragment.getViewModel().acceptState.postValue(UiState.inactive());
               }
            } else {
               int eventsType = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
               fragment.getViewModel().acceptState.postValue(UiState.inactive());
               fragment.resetTransferState();
               fragment.showDialogMessage(fragment.getParentFragmentManager(), "dialog-tag-applying-carrier-edits", fragment.getString(com.jalvomex.eld.R.string.success), fragment.getString(com.jalvomex.eld.R.string.successfully_accepted));
            }
         }

         return unit;
      }
      }
   }
}
