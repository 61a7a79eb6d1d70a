/*
 * Read-only Collection view over an int array whose elements appear as UnsignedInt wrappers. Every
 * mutator throws UnsupportedOperationException; contains and containsAll unwrap UnsignedInt values
 * and search the array, while iteration and array conversion go to helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayContainer implements Collection, Serializable3
{
    /**
     * The constructor keeps the caller's array as is, so later writes to it show through this
     * view.
     */
    public final int[] storage;

    public IntArrayContainer(int[] storage)
    {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o)
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final void clear()
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final boolean contains(Object o)
    {
        // Only UnsignedInt matches; an Integer with the same value returns false.
        if ( !( o instanceof UnsignedInt ) )
        {
            return false;
        }
        int element = ( (UnsignedInt) o ).value;
        return ArrayUtils.contains( storage, element );
    }

    @Override
    public final boolean containsAll(Collection elements)
    {
        Intrinsics.checkNotNullParameter( elements, "elements" );
        Iterable elementsIterable = (Iterable) elements;
        // An empty argument returns true; otherwise the first element that is not an UnsignedInt,
        // or is not in the array, returns false.
        if ( !( ( (Collection) elementsIterable ).isEmpty() ) )
        {
            for ( Object element : elementsIterable )
            {
                if ( element instanceof UnsignedInt )
                {
                    int value = ( (UnsignedInt) element ).value;
                    if ( ArrayUtils.contains( storage, value ) )
                    {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o)
    {
        return ( o instanceof IntArrayContainer ) && Intrinsics.areEqual( storage, ( (IntArrayContainer) o ).storage );
    }

    @Override
    public final int hashCode()
    {
        // Hashes by array contents, so containers over arrays with the same values hash equally.
        return Arrays.hashCode( storage );
    }

    @Override
    public final boolean isEmpty()
    {
        // Size and emptiness come straight from the array length; a zero-length array is an empty
        // collection.
        return ( storage.length == 0 );
    }

    @Override
    public final Iterator iterator()
    {
        return new SetIterator( 5, storage );
    }

    @Override
    public final boolean remove(Object o)
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException( "Operation is not supported for read-only collection" );
    }

    @Override
    public final int size()
    {
        return storage.length;
    }

    @Override
    public final Object[] toArray()
    {
        return EventListFilter.toArray( this );
    }

    @Override
    public final String toString()
    {
        // Prints as UIntArray(storage=[1, 2]) for a two-element array holding 1 and 2.
        return "UIntArray(storage=" + Arrays.toString( storage ) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array)
    {
        // A null target array throws before delegation.
        Intrinsics.checkNotNullParameter( array, "array" );
        return EventListFilter.toArray( this, array );
    }
}
