/*
 * Immutable value pairing an architecture and a library name with a build id, compared, hashed and
 * printed by all three fields.
 */
package unnamed;

public final class BuildIdMappingForArch extends BuildIdMappingBase
{
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId)
    {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object o)
    {
        boolean value;
        if ( o == this )
        {
            return true;
        }
        if ( o instanceof BuildIdMappingForArch )
        {
            BuildIdMappingForArch other = (BuildIdMappingForArch) (BuildIdMappingBase) o;
            String otherArch = other.arch;
            // All three fields must be equal; a null field in this instance would throw
            // NullPointerException instead of comparing.
            if ( this.arch.equals( otherArch ) && libraryName.equals( other.libraryName ) && buildId.equals( other.buildId ) )
            {
                value = true;
            } else
            {
                value = false;
            }
        } else
        {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode()
    {
        // Folds the field hashes with multiplier 1000003, starting from arch XOR 0xf4243, over the
        // same fields equals checks, so equal mappings always hash equally.
        return ( ( ( arch.hashCode() ^ 0xf4243 ) * 1000003 ) ^ libraryName.hashCode() ) * 1000003 ^ buildId.hashCode();
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder( "BuildIdMappingForArch{arch=" );
        sb.append( arch );
        sb.append( ", libraryName=" );
        sb.append( libraryName );
        sb.append( ", buildId=" );
        return EldModelUtils.appendAndBuild( sb, buildId, "}" );
    }
}
