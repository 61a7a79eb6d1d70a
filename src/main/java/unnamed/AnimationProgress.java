/*
 * Holds the live record of one animation run: the current value and a running flag sit in state
 * holders, while the frame time, finish time and velocity are plain mutable fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationProgress {
   public final ValueConverter typeConverter;
   public final Object targetValue;
   public final long startTime;
   public final FunctionBase onCancel;
   public final StateHolder valueState;
   public VelocityVector velocityVector;
   public long lastFrameTime;
   public long finishedTime;
   public final StateHolder isRunning;

   public AnimationProgress(Object initialValue, ValueConverter typeConverter, VelocityVector initialVelocity, long lastFrameTime, Object targetValue, long startTime, Function0 onCancel) {
      this.typeConverter = typeConverter;
      this.targetValue = targetValue;
      this.startTime = startTime;
      // onCancel must be a FunctionBase, or this cast throws ClassCastException.
      this.onCancel = (FunctionBase) onCancel;
      this.valueState = ComposeHelpers.mutableStateOf(initialValue);
      this.velocityVector = ComposeUpdaters.copyVector(initialVelocity);
      this.lastFrameTime = lastFrameTime;
      this.finishedTime = Long.MIN_VALUE;
      this.isRunning = ComposeHelpers.mutableStateOf(Boolean.TRUE);
   }

   /**
    * Clears the running flag before the callback runs, so the callback already sees the animation
    * as stopped.
    */
   public final void cancel() {
      this.isRunning.setValue(Boolean.FALSE);
      ((Function0) this.onCancel).invoke();
   }
}
