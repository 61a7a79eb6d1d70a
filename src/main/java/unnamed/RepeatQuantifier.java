/*
 * A pattern node that repeats one inner element greedily between min and max times. matchRepeat
 * moves the shared position array through repeated inner matches and returns 0 on failure, 1 when
 * a partial match runs out, and 2 on success; toPatternString writes the element followed by a
 * quantifier suffix.
 */
package unnamed;

public final class RepeatQuantifier implements PatternNode {
    /**
     * The target of the repeat quantifier.
     */
    public PatternElement item;

    /**
     * The minimum number of required repetitions.
     */
    public int min;

    /**
     * The maximum number of allowed repetitions.
     */
    public int max;

    @Override
    public final boolean matches(int index){
        // With min 0 the node may match nothing, so any index passes; otherwise the inner element
        // decides.
        if(this.min == 0)
            return true;

        return this.item.matches(index) || false;
    }

    @Override
    public final String toPatternString(boolean nested) {
        String repeatQuantifierString;
        int max = this.max;
        StringBuilder bldr = new StringBuilder().append(this.item.toPatternString(true));
        int min = this.min;
        // Common forms get short suffixes: min 0 with max 1 gives "?", min 0 unbounded "*", min 1
        // unbounded "+"; otherwise braces hold min, a comma and max, with max left out when
        // unbounded.
        if(min == 0) {
            switch(max) {
                case 1:
                    repeatQuantifierString = bldr.append('?').toString();
                    break;
                case Integer.MAX_VALUE:
                    repeatQuantifierString = bldr.append('*').toString();
                    break;
                default:
                    bldr.append('{');
                    bldr.append(IntFormatter.format(1, this.min));
                    bldr.append(',');
                    if(max != Integer.MAX_VALUE) {
                        bldr.append(IntFormatter.format(1, max));
                    }

                    repeatQuantifierString = bldr.append('}').toString();
            }
        } else if(min == 1 && max == 2147483647) {
            repeatQuantifierString = bldr.append('+').toString();
        } else {
            bldr.append('{');
            bldr.append(IntFormatter.format(1, this.min));
            bldr.append(',');

            if(!(max == Integer.MAX_VALUE)) {
                bldr.append(IntFormatter.format(1, max));
            }

            repeatQuantifierString = bldr.append('}').toString();
        }

        return repeatQuantifierString;
    }

    @Override
    public final int matchRepeat(MultiTypeHolder input, int[] position, int end, boolean partial) {
        int start = position[0];

        int count;
        // Greedy: the item is matched again until max is reached or it stops matching.
        for(count = 0; count < this.max; ++count) {
            int before = position[0];
            int result = this.item.matchRepeat(input, position, end, partial);
            // In full mode a failed item ends the loop and the count so far is judged; in partial
            // mode a result of 1 means input ran out mid-item and is returned at once.
            if(result != 2) {
                if(!partial) {
                    break;
                }

                if(result == 1) {
                    return 1;
                }
                break;
            }

            // an empty match still counts once, then stops the loop
            if(before == position[0]) {
                ++count;
                break;
            }
        }

        // Example: with min 2, two matches return 2, while one match rewinds the position to start
        // and returns 0. In partial mode, reaching end returns 1 whatever the count.
        if(!partial || position[0] != end) {
            if(count >= this.min) {
                return 2;
            } else {
                position[0] = start;
                return 0;
            }
        } else {
            return 1;
        }
    }

}
