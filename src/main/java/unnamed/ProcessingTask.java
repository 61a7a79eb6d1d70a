package unnamed;

public final class ProcessingTask extends ContinuationBase {
   public TaskTarget target;
   public Object input;
   public TaskSource dispatcher;
   public int flags;
   public TaskHandler handler;
   public boolean active;

   @Override
   public final Object resumeStep(Object result) {
      this.input = result;
      // Sets the sign bit of flags before re-entering process, which receives this task as its
      // continuation.
      this.flags |= Integer.MIN_VALUE;
      return TaskProcessor.process(null, null, false, this);
   }

   public ProcessingTask(Continuation2 completion) {
      super(completion);
   }
}
