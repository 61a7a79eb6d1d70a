package unnamed;

import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

/**
 * One coroutine class for two bodies picked by kind, and the kind is kept when a new instance is
 * made.
 */
public final class ConnectionPreviewCoroutine extends xh9 implements v74 {
   public final int kind;
   public final ConnectionPreviewEditorFragment fragment;

   public ConnectionPreviewCoroutine(ConnectionPreviewEditorFragment fragment, r22 continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object o(Object scope, Object continuation) {
      int kind = this.kind;
      q42 coroutineScope = (q42) scope;
      r22 completion = (r22) continuation;
      switch (kind) {
         case 0:
            // Kind 0 runs its body and always returns the unit value, not what the body returns.
            ConnectionPreviewCoroutine coroutine = (ConnectionPreviewCoroutine) this.p(completion, coroutineScope);
            r7a unit = r7a.a;
            coroutine.r(unit);
            return unit;
         default:
            return ((ConnectionPreviewCoroutine) this.p(completion, coroutineScope)).r(r7a.a);
      }
   }

   @Override
   public final r22 p(r22 continuation, Object value) {
      switch (this.kind) {
         case 0:
            // The fragment is carried into each new instance so both bodies act on the same
            // screen.
            return new ConnectionPreviewCoroutine(this.fragment, continuation, 0);
         default:
            return new ConnectionPreviewCoroutine(this.fragment, continuation, 1);
      }
   }

   @Override
   public final Object r(Object result) {
      int kind = this.kind;
      ConnectionPreviewEditorFragment fragment = this.fragment;
      switch (kind) {
         case 0:
            ua4.m0(result);
            // Kind 0 only checks Bluetooth permissions.
            fragment.checkBluetoothPermissions();
            return r7a.a;
         default:
            ua4.m0(result);
            // Kind 1 starts another coroutine running task 2 on the fragment and returns its
            // handle.
            return rsa.J(ay.a(zl2.S), null, null, new ConnectionPreviewTask(fragment, null, 2), 3);
      }
   }
}
