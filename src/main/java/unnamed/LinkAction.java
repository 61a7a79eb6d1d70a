/*
 * Stateless singleton action whose getAction always reports ActionKind.Link.
 */
package unnamed;

public final class LinkAction extends ActionBase {
    public static final LinkAction INSTANCE = new LinkAction();

    @Override
    public ActionKind getAction() {
        return ActionKind.Link;
    }

}
