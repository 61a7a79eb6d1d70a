/*
 * Brings the group found a given number of siblings after scope.t to position scope.t, then
 * repairs the data tied to it. moveGroup finds the target by stepping through five-int records in
 * scope.b. It shifts those records and a matching range of scope.c, and rewrites slot 4 of each
 * moved record. It then re-files the Anchor objects in scope.d that lie in the moved range, and
 * ends with scope.m and, when objects moved, scope.I.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMoveOp extends Step
{
    public static final GroupMoveOp DEFAULT;
    
    public GroupMoveOp( final int first, final int second, final int third ) {
        super( first, second, third );
    }
    
    @Override
    public final void moveGroup( final Operands operands, final Sink sink, final Scope scope, final Tracker tracker, final Monitor monitor ) {
        final int int1 = operands.f(0);
        // A move is refused while scope.n is nonzero, and a negative offset is rejected; an offset
        // of zero returns before any state is touched.
        if ( scope.n != 0 ) {
            ComposerErrors.c("Cannot move a group while inserting");
        }
        if ( int1 < 0 ) {
            ComposerErrors.c("Parameter offset is out of bounds");
        }
        if ( int1 == 0 ) {
            return;
        }
        final int t = scope.t;
        final int v = scope.v;
        final int u = scope.u;
        int n = t;
        // Skip forward over the requested number of sibling groups
        for ( int i = int1; i > 0; --i ) {
            // Slot 3 of each five-int record is added to n, so each pass lands on the next
            // sibling; passing scope.u means the offset exceeds the siblings available.
            n += scope.b[scope.r(n) * 5 + 3];
            if ( n > u ) {
                ComposerErrors.c("Parameter offset is out of bounds");
            }
        }
        final int n2 = scope.b[scope.r(n) * 5 + 3];
        final int g = scope.g(scope.b, scope.r(scope.t));
        final int g2 = scope.g(scope.b, scope.r(n));
        final int[] b = scope.b;
        final int n3 = n + n2;
        final int g3 = scope.g(b, scope.r(n3));
        // n4 is the span of g-values between the target group's start and n3; when it is zero no
        // scope.c objects are copied and scope.I is skipped.
        final int n4 = g3 - g2;
        final int t2 = scope.t;
        scope.w( n4, Math.max( t2 - 1, 0 ) );
        scope.v(n2);
        final int[] b2 = scope.b;
        final int n5 = scope.r(n3) * 5;
        ArrayUtils.t0( scope.r(t) * 5, n5, n2 * 5 + n5, b2, b2 );
        if ( n4 > 0 ) {
            final Object[] c = scope.c;
            final int h = scope.h(g2 + n4);
            System.arraycopy( c, h, c, g, scope.h(g3 + n4) - h );
        }
        final int n6 = g2 + n4;
        final int n7 = n6 - g;
        final int k = scope.k;
        final int l = scope.l;
        final int length = scope.c.length;
        final int m = scope.m;
        for ( int n8 = t + n2, j = t; j < n8; ++j ) {
            final int r = scope.r(j);
            b2[r * 5 + 4] = Scope.i( Scope.i( scope.g( b2, r ) - n7, ( m < r ) ? 0 : k, l, length ), scope.k, scope.l, scope.c.length );
        }
        final int n9 = n3 + n2;
        final int p2 = scope.p();
        // Anchors are taken out of scope.d from the index findInsertPoint gives for n3 onward, for
        // as long as their position stays in [n3, n9), so they can be re-added in sorted order.
        int m2 = IntervalTableUtils.findInsertPoint( scope.d, n3, p2 );
        final ArrayList list = new ArrayList();
        if ( m2 >= 0 ) {
            while ( m2 < scope.d.size() ) {
                final Anchor e = (Anchor) scope.d.get( m2 );
				int position;
                if ( ( position = scope.c( e ) ) < n3 || position >= n9 ) {
                    break;
                }
                list.add( e );
                scope.d.remove( m2 );
            }
        }
        for ( int n10 = t - n3, size = list.size(), index = 0; index < size; ++index ) {
            final Anchor anchor = (Anchor)list.get( index );
            // Each gathered anchor shifts by t - n3: with t = 10 and n3 = 14, an anchor at 15 goes
            // to 11. At or past scope.g it is stored as a negative distance from p2, so p2 = 40
            // and position 35 give -5.
            int n11 = scope.c( anchor ) + n10;
            if ( n11 >= scope.g ) {
                anchor.a = -( p2 - n11 );
            }
            else {
                anchor.a = n11;
            }
            final int invoke = IntervalTableUtils.findInsertPoint( scope.d, n11, p2 );
            scope.d.add( invoke, anchor );
        }
        if ( scope.H( n3, n2 ) ) {
            ComposerErrors.c("Unexpectedly removed anchors");
        }
        scope.m( v, scope.u, t );
        if ( n4 > 0 ) {
            final int n12 = n3 - 1;
            scope.I( n6, n4, n12 );
        }
    }
    
    static {
        DEFAULT = new GroupMoveOp( 1, 0, 2 );
    }
}
