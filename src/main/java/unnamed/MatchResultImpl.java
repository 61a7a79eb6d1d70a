/*
 * Wraps one successful java.util.regex match together with the text it ran on. Group values are
 * built on first request and then reused. The range comes from the matcher's start and end. next
 * starts a fresh search past this match through BundleUtils.matchFrom.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public final class MatchResultImpl
{
    public GroupValueList groupList;
    public final Matcher matcher;
    public final CharSequence input;
    public final CollectionView groupCollection;
    
    public MatchResultImpl(final Matcher matcher, final CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new CollectionView(0, this);
    }
    
    public final List getGroups() {
        if (this.groupList == null) {
            this.groupList = new GroupValueList(this);
        }
        final GroupValueList list = this.groupList;
        Intrinsics.checkNotNull(list);
        return list;
    }
    
    public final Range2 getRange() {
        final Matcher matcher = this.matcher;
        return BitIndex.until(matcher.start(), matcher.end());
    }
    
    public final MatchResultImpl next() {
        final Matcher matcher = this.matcher;
        // An empty match advances one extra character, so the next search cannot return the same
        // empty match. For example, an empty match at 3 resumes at 4, while a match 2..5 resumes
        // at 5. A resume point past the end of the input gives null.
        final int n = matcher.end() + ((matcher.end() == matcher.start()) ? 1 : 0);
        final CharSequence input = this.input;
        if (n > input.length()) {
            return null;
        }
        // A new matcher is used so that this result's own matcher keeps the start and end that
        // getRange reads.
        final Matcher matcher2 = matcher.pattern().matcher(input);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        return BundleUtils.matchFrom(matcher2, n, input);
    }
}
