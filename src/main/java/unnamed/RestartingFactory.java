/*
 * SourceFactory that converts its input through a Converter and wraps the resulting IndexRange in
 * a DelayedResource with a fixed interval. Two factories are equal when both source and interval
 * match.
 */
package unnamed;

public final class RestartingFactory implements SourceFactory
{
    public final long interval;
    public final Converter source;

    public RestartingFactory(Converter converter, long j)
    {
        ReloadMode reloadmode = ReloadMode.Restart;
        source = converter;
        interval = j;
    }

    @Override
    public final ValueCombiner create(FunctionPair functionpair)
    {
        IndexRange range = source.convert(functionpair);
        ReloadMode reloadmode = ReloadMode.Restart;
        return new DelayedResource(range, interval);
    }

    @Override
    public final boolean equals(Object obj)
    {
        ReloadMode reloadmode;
        if (obj instanceof RestartingFactory)
        {
            obj = (RestartingFactory)obj;
            if (((RestartingFactory) (obj)).source.equals(source))
            {
                reloadmode = ReloadMode.Restart;
                if (((RestartingFactory) (obj)).interval == interval)
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Mixes the constant Restart mode hash, the source hash and the interval folded to an int
        // by xoring its high and low halves; for an interval of 5 the fold gives 5.
        return (ReloadMode.Restart.hashCode() + source.hashCode() * 31) * 31 + (int)(interval ^ interval >>> 32);
    }
}
