/*
 * Concrete ParserStateBase that adds nothing and passes its constructor argument straight to the
 * base.
 */
package unnamed;

public final class PlainWrapper extends ParserStateBase {

    public PlainWrapper(Object obj) {
        super(obj);
    }
}
