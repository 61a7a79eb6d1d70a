/*
 * Consumer bound to a FragmentActivity that ignores its argument and, for every kind value, calls
 * noteStateNotSaved on the activity's fragment controller so the fragment manager stops treating
 * its state as saved.
 */
package unnamed;

final public class ForwardingConsumer implements Consumer2 {
    public final int kind;
    public final FragmentActivity host;

    public ForwardingConsumer(FragmentActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void accept(Object parameter) {
        FragmentActivity activity;

        switch (this.kind) {
            case 0:
                activity = this.host;
                activity.mFragments.noteStateNotSaved();
                break;
            default:
                activity = this.host;
                activity.mFragments.noteStateNotSaved();
                break;
        }
    }

}
