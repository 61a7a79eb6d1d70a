/*
 * Parser state whose constructor passes 1 upward and ignores its argument.
 */
package unnamed;

public final class DefaultItem extends ParserStateBase {
    public DefaultItem(Object obj) {
        super(1);
    }
}
