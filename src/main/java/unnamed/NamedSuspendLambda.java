package unnamed;

/**
 * One class for eight two-argument suspend lambdas; variant selects behaviour.
 */
public final class NamedSuspendLambda extends xh9 implements BindingInflater {
    public final int variant;
    public boolean flag;
    public String text;

    /**
     * The variant survives into each copy that invoke builds.
     */
    public NamedSuspendLambda(int i, Continuation2 continuation2, int variant) {
        super(i, continuation2);
        this.variant = variant;
    }

    @Override // unnamed.BindingInflater
    public final Object invoke(Object first, Object second, Object continuation) {
        switch (this.variant) {
            case 0: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 0);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            case 1: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 1);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            case 2: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 2);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            case 3: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 3);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            case 4: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 4);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            case 5: {
                // Variant 5 takes its arguments in reverse order: text first, flag second.
                String str = (String) first;
                boolean value = ((Boolean) second).booleanValue();
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 5);
                lambda.text = str;
                lambda.flag = value;
                return lambda.invokeSuspend(r7a.a);
            }
            case 6: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 6);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
            default: {
                boolean value = ((Boolean) first).booleanValue();
                String str = (String) second;
                NamedSuspendLambda lambda = new NamedSuspendLambda(3, (Continuation2) continuation, 7);
                lambda.flag = value;
                lambda.text = str;
                return lambda.invokeSuspend(r7a.a);
            }
        }
    }

    /**
     * Every variant completes at once with an entry of text and flag; nothing suspends.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure.
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 1: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 2: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 3: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 4: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 5: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            case 6: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
            default: {
                r42 suspended = r42.COROUTINE_SUSPENDED;
                ua4.m0(obj);
                return new FormFieldEntry(this.text, this.flag);
            }
        }
    }
}
