/*
 * Keeps an animated value with its vector form and bounds, and runs value changes as blocks under
 * one shared FetchGroup so that snapTo and animateTo$default run one at a time. The converter
 * moves values into AnimVector form and back, and both clampToBounds and animateTo$default depend
 * on it. The constructor sizes the default bounds to the dimension of the animation state's
 * velocity vector. reset clears that vector, the last frame time and the running flag, and leaves
 * the value as it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AnimatableState {
   /**
    * first turns a value into an AnimVector and second turns a vector back into a value;
    * clampToBounds and animateTo$default use both directions.
    */
   public final FunctionPair converter;
   public final Object targetValue;
   public final AnimationStateHolder animationState;
   public final MutableState isRunning;
   public final MutableState currentValue;
   public final FetchGroup mutex;
   public final AnimVector defaultLowerBound;
   public final AnimVector defaultUpperBound;
   public final AnimVector lowerBound;
   public final AnimVector upperBound;

   public final Object getCurrentValue() {
      return this.animationState.valueState.getValue();
   }

   public final Object snapTo(Continuation continuation, Object value) {
      SnapToBlock block = new SnapToBlock(this, value, null);
      // The snap block runs under the mutex. A COROUTINE_SUSPENDED result is returned as is so the
      // caller's coroutine suspends; any other result finishes with Unit.
      Object result = FetchGroup.mutate(this.mutex, block, continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public AnimatableState(Object initialValue, FunctionPair converter, Object targetValue) {
      this.converter = converter;
      this.targetValue = targetValue;
      this.animationState = new AnimationStateHolder(converter, initialValue, null, 60);
      this.isRunning = SharedHelpers.mutableStateOf(Boolean.FALSE);
      this.currentValue = SharedHelpers.mutableStateOf(initialValue);
      this.mutex = new FetchGroup();
      new SpringConfig(targetValue);
      AnimVector velocity = this.animationState.velocityVector;
      // The class of the velocity vector picks the bound set: 1D, 2D and 3D vectors have their own
      // infinite bounds, and any other vector type gets the 4D ones.
      boolean isOneDimensional = velocity instanceof AnimVector1D;
      this.defaultLowerBound = isOneDimensional ? CoroutineAwaiter.NEGATIVE_INFINITY_BOUNDS_1D
            : velocity instanceof AnimVector2D ? CoroutineAwaiter.NEGATIVE_INFINITY_BOUNDS_2D
            : velocity instanceof AnimVector3D ? CoroutineAwaiter.NEGATIVE_INFINITY_BOUNDS_3D
            : CoroutineAwaiter.NEGATIVE_INFINITY_BOUNDS_4D;
      this.defaultUpperBound = isOneDimensional ? CoroutineAwaiter.POSITIVE_INFINITY_BOUNDS_1D
            : velocity instanceof AnimVector2D ? CoroutineAwaiter.POSITIVE_INFINITY_BOUNDS_2D
            : velocity instanceof AnimVector3D ? CoroutineAwaiter.POSITIVE_INFINITY_BOUNDS_3D
            : CoroutineAwaiter.POSITIVE_INFINITY_BOUNDS_4D;
      this.lowerBound = this.defaultLowerBound;
      this.upperBound = this.defaultUpperBound;
   }

   public AnimatableState(Object initialValue, FunctionPair converter, Object targetValue, int mask) {
      // When bit 4 of mask is set, the passed targetValue is ignored and null is stored.
      this(initialValue, converter, (mask & 4) != 0 ? null : targetValue);
   }

   public static final Object clampToBounds(AnimatableState state, Object value) {
      FunctionPair converter = state.converter;
      AnimVector upper = state.upperBound;
      AnimVector lower = state.lowerBound;
      // Clamping is skipped while both bounds equal the defaults. Otherwise each component is
      // coerced into its range: with lower 0, upper 10 and a component of 12, the component
      // becomes 10 and the vector is converted back. If no component is out of range, the original
      // value object is returned rather than a converted one.
      if(!Intrinsics.areEqual(lower, state.defaultLowerBound) || !Intrinsics.areEqual(upper, state.defaultUpperBound)) {
         AnimVector vector = (AnimVector)converter.first.invoke(value);
         int size = vector.size();
         boolean clamped = false;

         for(int index = 0; index < size; ++index) {
            if(vector.get(index) < lower.get(index) || vector.get(index) > upper.get(index)) {
               vector.set(index, BitIndex.coerceIn(vector.get(index), lower.get(index), upper.get(index)));
               clamped = true;
            }
         }

         if(clamped) {
            return converter.second.invoke(vector);
         }
      }

      return value;
   }

   public static Object animateTo$default(AnimatableState state, Object target, SourceFactory spec, Function1 block, Continuation continuation, int mask) {
      // The current velocity is turned into a value, then back into a vector for TargetAnimation,
      // and the same value goes to AnimateToBlock as the initial velocity. Bit 8 of mask drops the
      // end block.
      Object initialVelocity = state.converter.second.invoke(state.animationState.velocityVector);
      Function1 endBlock = (mask & 8) != 0 ? null : block;
      Object current = state.getCurrentValue();
      FunctionPair converter = state.converter;
      TargetAnimation animation = new TargetAnimation(spec, converter, current, target, (AnimVector)converter.first.invoke(initialVelocity));
      long startTime = state.animationState.lastFrameTimeNanos;
      return FetchGroup.mutate(state.mutex, new AnimateToBlock(state, initialVelocity, animation, startTime, endBlock, null), continuation);
   }

   public static final void reset(AnimatableState state) {
      AnimationStateHolder animationState = state.animationState;
      animationState.velocityVector.reset();
      // After reset, the next animateTo$default call reads Long.MIN_VALUE as its start time.
      animationState.lastFrameTimeNanos = Long.MIN_VALUE;
      state.isRunning.setValue(Boolean.FALSE);
   }
}
