package unnamed;

public final class SuspendableTask extends ContinuationBase {
    public Object taskResult;
    public int taskFlags;
    public final TaskDelegate taskBody;

    public SuspendableTask(TaskDelegate taskBody, Continuation2 completion) {
        super(completion);
        this.taskBody = taskBody;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        taskResult = result;
        taskFlags |= Integer.MIN_VALUE;
        return taskBody.execute(null, this);
    }
}
