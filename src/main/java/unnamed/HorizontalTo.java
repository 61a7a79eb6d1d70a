/*
 * Path operation holding a single horizontal target x, with value equality on that coordinate.
 */
package unnamed;

public final class HorizontalTo extends PathOperation
{
    public final float x;

    public HorizontalTo(float x)
    {
        super( 3 );
        this.x = x;
    }

    @Override
    public final boolean equals(Object o)
    {
        if ( this == o )
        {
            return true;
        }
        if ( !( o instanceof HorizontalTo ) )
        {
            return false;
        }
        HorizontalTo other = (HorizontalTo) o;
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, matching the
        // floatToIntBits hash.
        return Float.compare( x, other.x ) == 0;
    }

    @Override
    public final int hashCode()
    {
        return Float.floatToIntBits( x );
    }

    @Override
    public final String toString()
    {
        return EventTypeUtils.appendAndBuild( new StringBuilder( "HorizontalTo(x=" ), x, ')' );
    }
}
