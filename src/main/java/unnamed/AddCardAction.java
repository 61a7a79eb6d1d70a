/*
 * Shared singleton, INSTANCE, whose params method always returns ActionType.AddCard.
 */
package unnamed;

public final class AddCardAction extends AbstractHolder {
    public static final AddCardAction INSTANCE = new AddCardAction();

    @Override
    public final ActionType params() {
        return ActionType.AddCard;
    }
}
