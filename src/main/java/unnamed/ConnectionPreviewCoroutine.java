/*
 * One suspend lambda class serves two coroutine bodies chosen by kind, both bound to a connection
 * preview editor fragment. Kind 0 checks the fragment's Bluetooth permissions; any other kind
 * launches a new ConnectionPreviewTask on the IO dispatcher and returns its Job. invoke follows
 * the usual SuspendLambda pattern: create copies the lambda with the new continuation and the same
 * kind, and invokeSuspend then runs the body.
 */
package unnamed;

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ConnectionPreviewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final ConnectionPreviewEditorFragment fragment;

   public ConnectionPreviewCoroutine(ConnectionPreviewEditorFragment fragment, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int kind = this.kind;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation completion = (Continuation) continuation;
      // Kind 0 discards the body's result and returns Unit; other kinds return what invokeSuspend
      // gives, here the launched Job.
      switch (kind) {
         case 0:
            ConnectionPreviewCoroutine coroutine = (ConnectionPreviewCoroutine) this.create(coroutineScope, completion);
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         default:
            return ((ConnectionPreviewCoroutine) this.create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0:
            return new ConnectionPreviewCoroutine(this.fragment, continuation, 0);
         default:
            return new ConnectionPreviewCoroutine(this.fragment, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      ConnectionPreviewEditorFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            // throwOnFailure rethrows if the resumed value carries a failure, before any body work
            // runs.
            ResultKt.throwOnFailure(result);
            fragment.checkBluetoothPermissions();
            return Unit.INSTANCE;
         default:
            ResultKt.throwOnFailure(result);
            // The scope is created here rather than taken from the caller, so the launched task is
            // not a child of this coroutine and is not cancelled with it.
            return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionPreviewTask(fragment, null, 2));
      }
   }
}
