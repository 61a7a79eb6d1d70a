/*
 * Adds each non-null value as a query parameter named by its toString, with no value and with the
 * stored encode flag; null is skipped.
 */
package unnamed;

public final class FieldWriter extends ParamHandler
{
    public final boolean encodeFlag;

    public FieldWriter(final boolean b) {
        this.encodeFlag = b;
    }
    
    @Override
    public final void write(final RequestAssembler request, final Object o) {
        if (o == null) {
            return;
        }
        request.addQueryParam(o.toString(), null, this.encodeFlag);
    }
}
