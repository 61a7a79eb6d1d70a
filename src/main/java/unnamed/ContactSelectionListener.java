package unnamed;

/**
 * The screen where contacts are picked for a chat (ContactSelectDialog): the chips of the selected
 * contacts in FlowLayout hand their clicks to it.
 */
public interface ContactSelectionListener {
}
