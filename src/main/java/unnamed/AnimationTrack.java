/*
 * Mutable state bundle for one labeled animation: a source and a target animation named from the
 * given label, two enable flags, animatable progress and scale, a timestamp holder, and four start
 * and end times.
 */
package unnamed;

public final class AnimationTrack {
   public final LabeledAnimation source;
   public final LabeledAnimation target;
   public final ObservableState forwardEnabled;
   public final ObservableState backwardEnabled;
   public final AnimatableValue progress;
   public final AnimatableValue scale;
   public final LongHolder timestamp;
   public long sourceStart;
   public long targetStart;
   public long sourceEnd;
   public long targetEnd;

   public AnimationTrack(String label) {
      this.forwardEnabled = StateFactory.mutableStateOf(Boolean.TRUE);
      this.backwardEnabled = StateFactory.mutableStateOf(Boolean.FALSE);
      this.progress = new AnimatableValue(0.0F);
      this.timestamp = new LongHolder(0L);
      this.scale = new AnimatableValue(1.0F);
      // A label of "fade" yields "fade source" and "fade target"; a null label throws.
      this.source = new LabeledAnimation(label.concat(" source"));
      this.target = new LabeledAnimation(label.concat(" target"));
      // All four times begin at -1, not 0.
      this.sourceStart = -1L;
      this.targetStart = -1L;
      this.sourceEnd = -1L;
      this.targetEnd = -1L;
   }
}
