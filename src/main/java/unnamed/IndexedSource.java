/*
 * Immutable pair of a DataSource and an int index; the source is passed to SerialKindBase.x before
 * it is stored.
 */
package unnamed;

public final class IndexedSource
{

    public final DataSource source;
    public final int                    index;

    public IndexedSource
    ( final DataSource source, final int index )
    { 
        super();
     
        SerialKindBase.x ( source );
        this.source = source; 
        this.index = index; 

    }

}
