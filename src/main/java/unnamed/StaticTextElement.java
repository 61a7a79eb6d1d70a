/*
 * Identifier paired with a string resource id that exposes no dependent values: getSecond and
 * getThird each return a flow of an empty list, and equality uses both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StaticTextElement implements ProviderSet
{
    public final ConfigKeys identifier;
    public final int stringResId;

    public StaticTextElement(int stringResId, ConfigKeys identifier)
    {
        // Rejecting null here means hashCode never meets a null identifier.
        Intrinsics.checkNotNullParameter( identifier, "identifier" );
        this.identifier = identifier;
        this.stringResId = stringResId;
    }

    @Override
    public final ConfigKeys getFirst()
    {
        return identifier;
    }

    @Override
    public final Flow2 getSecond()
    {
        return FlowFactory.of( EmptyList.INSTANCE );
    }

    @Override
    public final Flow2 getThird()
    {
        return FlowFactory.of( EmptyList.INSTANCE );
    }

    @Override
    public final boolean equals(Object o)
    {
        if ( this == o )
        {
            return true;
        }
        if ( !( o instanceof StaticTextElement ) )
        {
            return false;
        }
        StaticTextElement other = (StaticTextElement) o;
        return Intrinsics.areEqual( identifier, other.identifier ) && stringResId == other.stringResId;
    }

    @Override
    public final int hashCode()
    {
        // Example: identifier hash 1 and resource id 2 give (31 + 2) * 31 = 1023.
        return ( identifier.hashCode() * 31 + stringResId ) * 31;
    }

    @Override
    public final String toString()
    {
        // The controller part is fixed text; no field backs it.
        return "StaticTextElement(identifier=" + identifier + ", stringResId=" + stringResId + ", controller=null)";
    }
}
