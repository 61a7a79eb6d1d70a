/*
 * Keeps an animator, made by the SizeFactory for the host view and density, placed from two longs:
 * the offset that params resolves, and the value of a derived size state. onStart observes size,
 * creates sizeChannel and launches SizeLoopTask, and onDraw offers Unit to that channel on every
 * draw. updateSize recomputes animatedSize, creates the animator when it is first needed and
 * pushes the new value to it. notifySizeChanged reports the animator's size to sizeSink only when
 * it has changed. onStop dismisses and drops the animator, and the view and density are looked up
 * once and then reused.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AnimatedSizeFragment extends BaseNode implements SizeObserver, ControllerView, SignalListener, LayoutListener {

   public MagnifierApi animator;
   public final p17 sizeFlow;
   public SizeEventSource params;
   public nq2 density;
   public SizeSink sizeSink;
   public SizeFactory factory;
   public View view;
   public ComputedState sizeState;
   public long animatedSize;
   public IntSizeValue lastSize;
   public CompletableTask sizeChannel;


   public AnimatedSizeFragment(SizeEventSource params, SizeSink sizeSink, SizeFactory factory) {
      this.params = params;
      this.sizeSink = sizeSink;
      this.factory = factory;
      this.sizeFlow = new p17(null, StatePolicies.defaultPolicy);
      // animatedSize starts at the same constant that updateSize compares against and writes back
      // when either input fails its check.
      this.animatedSize = 9205357640488583168L;
   }

   public final void attachBinding() {
      // Calling this again replaces the animator, and the previous one is dismissed first.
      if (this.animator != null) {
            ((MagnifierWrapper) this.animator).dismiss();
      }

      if (this.view == null) {
         this.view = tc1.K(this);
      }

      if (this.density == null) {
         this.density = FragmentInjector.requireNode(this).density;
      }

      this.animator = this.factory.create(this.view, this.density);
      this.notifySizeChanged();
   }

   public final void updateSize() {
      if (this.density == null) {
         this.density = FragmentInjector.requireNode(this).density;
      }

      // The mask clears bit 63 and bit 31, so the test ignores the top bit of each 32-bit half.
      // animatedSize is computed with es6.g only when both the resolved offset and the size value
      // differ from the constant.
      long source = ((es6) this.params.resolve(this.density)).a;
      // both positions must be specified before the magnifier is shown
      if ((source & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & this.getSizeValue()) != 9205357640488583168L) {
         this.animatedSize = es6.g(this.getSizeValue(), source);
         if (this.animator == null) {
               this.attachBinding();
         }

         if (this.animator != null) {
               this.animator.update(this.animatedSize, 9205357640488583168L);
         }

         this.notifySizeChanged();
      } else {
         // The animator is dismissed here but kept, so a later update that passes the check reuses
         // it without calling attachBinding.
         this.animatedSize = 9205357640488583168L;
         if (this.animator != null) {
               ((MagnifierWrapper) this.animator).dismiss();
         }
      }

   }

   @Override
   public final boolean shouldAnimate() {
      return false;
   }

   public final void notifySizeChanged() {
      if (this.animator != null) {
         if (this.density != null) {
            nq2 currentDensity = this.density;
            MagnifierWrapper wrapper = (MagnifierWrapper) this.animator;
            long size = wrapper.getSize();
            // Emits on the first call, while lastSize is not present, and then only when the size
            // differs. For example, sizes 100 then 100 then 120 give two emissions. The size is
            // converted through density before it is sent.
            if (!EldModelUtils.isPresent(this.lastSize) || size != this.lastSize.value) {
               this.sizeSink.emit(new PackedSize(currentDensity.o(SizeMath.toSize(wrapper.getSize()))));
               size = wrapper.getSize();
               this.lastSize = new IntSizeValue(size);
            }
         }
      }

   }

   @Override
   public final void reset() {
   }

   @Override
   public final void setSizeValue(PositionedLayout value) {
      this.sizeFlow.setValue(value);
   }

   @Override
   public final void observeSize() {
      NodeObservers.observe(this, new SizeCallback(this, 2));
   }

   @Override
   public final void onDraw(qc5 scope) {
      // Nothing is offered before onStart has created the channel, and scope.a() always runs
      // first.
      scope.a();
      SignalSender channel = this.sizeChannel;
      if (channel != null) {
            channel.offer(Unit.INSTANCE);
      }

   }

   @Override
   public final boolean isAnimatable() {
      return true;
   }

   @Override
   public final boolean isSizeAnimated() {
      return false;
   }

   @Override
   public final void onStart() {
      this.observeSize();
      // The channel is created before the coroutine is launched because onDraw offers to it from
      // then on.
      this.sizeChannel = ChannelFactory.create(0, 7, null);
      BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, t42.UNDISPATCHED, new SizeLoopTask(this, null, 6));
   }

   @Override
   public final void onStop() {
      if (this.animator != null) {
         ((MagnifierWrapper) this.animator).dismiss();
      }

      // With the animator set to null, the next valid updateSize builds a fresh one through
      // attachBinding.
      this.animator = null;
   }

   @Override
   public final void registerListener(SizeEvent receiver) {
      receiver.set(SizeEventKey.KEY, new SizeCallback(this, 1));
   }

   public final long getSizeValue() {
      // The derived state is created on the first call and then reused. Its value is an es6 whose
      // a field is returned.
      if (this.sizeState == null) {
         this.sizeState = SizeStateHolder.derived(new SizeCallback(this, 0));
      }


      if (this.sizeState != null) {
         return ((es6) this.sizeState.getValue()).a;
      } else {
         return 9205357640488583168L;
      }
   }

}
