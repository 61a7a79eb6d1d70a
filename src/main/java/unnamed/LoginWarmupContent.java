/*
 * Three-argument composable content lambda with two variants chosen by kind, each deciding what to
 * draw from a pair of ky states. Variant 0 takes both states directly and shows wi2 or dk0
 * content, building plural title and description strings for a df9 result. Variant 1 reads the
 * states from a NetworkingLinkLoginWarmupState through c() and b() and shows wa4 or gy4 content.
 * The untyped fields are cast in e to what the matching constructor stored, so each field holds
 * something different per variant.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LoginWarmupContent extends Lambda implements w74 {
    /**
     * Selects the branch of e: 0 is set by the first constructor, 1 by the second.
     */
    public final int kind;
    public final Object firstState;
    public final Object secondState;
    public final d84 onAction;
    public final Object extraState;
    public final d84 onRetry;

    /**
     * Variant 0: both states are given directly; the two s5 values and the k1 handler go to dk0.g
     * whenever a dj3 state is shown.
     */
    public LoginWarmupContent(ky first, ky second, s5 actionContent, s5 extraContent, k1 retryHandler, int i) {
        super(3);
        this.kind = 0;
        this.firstState = first;
        this.secondState = second;
        this.onAction = actionContent;
        this.extraState = extraContent;
        this.onRetry = retryHandler;
    }

    /**
     * Variant 1: the state object supplies both ky states only when e runs; the zi8 value, the
     * first k1 and the vd reach wa4.S, and the last k1 reaches gy4.s.
     */
    public LoginWarmupContent(NetworkingLinkLoginWarmupState networkingLinkLoginWarmupState, zi8 paneArgs, k1 actionHandler, vd extra, int i, k1 retryHandler) {
        super(3);
        this.kind = 1;
        this.firstState = networkingLinkLoginWarmupState;
        this.secondState = paneArgs;
        this.onAction = actionHandler;
        this.extraState = extra;
        this.onRetry = retryHandler;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                py6 scope = (py6) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "it");
                // 81 is binary 1010001, so only bits 0, 4 and 6 count; the test holds when bit 4
                // alone is set among them (e.g. 16 or 18), and then, if z() is true, Q() is called
                // and nothing is drawn.
                if ((intValue & 81) == 16) {
                    wq1 composerImpl = (wq1) composer;
                    if (composerImpl.z()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                // Each branch below opens X with its own integer key and closes it with p(false);
                // the df9 branch nests a second pair, so any new branch must keep these calls
                // balanced.
                if (Intrinsics.areEqual((ky) this.firstState, o7a.b) || ((ky) this.firstState) instanceof zp5) {
                    wq1 composerImpl2 = (wq1) composer;
                    composerImpl2.X(-2104116088);
                    wi2.b(0, composerImpl2);
                    composerImpl2.p(false);
                } else if (((ky) this.firstState) instanceof df9) {
                    wq1 composerImpl3 = (wq1) composer;
                    composerImpl3.X(-2104116035);
                    if ((((ky) this.secondState) instanceof zp5 ? true : ((ky) this.secondState) instanceof o7a) ? true : ((ky) this.secondState) instanceof df9) {
                        composerImpl3.X(-2104115920);
                        xz summary = (xz) ((df9) this.firstState).b;
                        // getQuantityString picks the title's plural form from summary.a under the
                        // current locale's plural rules.
                        String quantityString = ((Resources) composerImpl3.j(AndroidCompositionLocals_androidKt.c)).getQuantityString(com.jalvomex.eld.R.plurals.stripe_attachlinkedpaymentaccount_title, summary.a);
                        // When summary.b is present it becomes the format argument of the
                        // description; otherwise the plural text is returned unformatted.
                        String quantityString2 = summary.b == null ? ((Resources) composerImpl3.j(AndroidCompositionLocals_androidKt.c)).getQuantityString(com.jalvomex.eld.R.plurals.stripe_attachlinkedpaymentaccount_desc, summary.a) : ((Resources) composerImpl3.j(AndroidCompositionLocals_androidKt.c)).getQuantityString(com.jalvomex.eld.R.plurals.stripe_attachlinkedpaymentaccount_desc, summary.a, summary.b);
                        wi2.c(null, quantityString, quantityString2, composerImpl3, 0);
                        composerImpl3.p(false);
                    } else if (((ky) this.secondState) instanceof dj3) {
                        composerImpl3.X(-2104115058);
                        dk0.g(((dj3) this.secondState).b, (s5) this.onAction, (s5) this.extraState, (k1) this.onRetry, composerImpl3, 8);
                        composerImpl3.p(false);
                    } else {
                        composerImpl3.X(-2104114766);
                        composerImpl3.p(false);
                    }
                    composerImpl3.p(false);
                } else if (((ky) this.firstState) instanceof dj3) {
                    wq1 composerImpl4 = (wq1) composer;
                    composerImpl4.X(-2104114741);
                    dk0.g(((dj3) this.firstState).b, (s5) this.onAction, (s5) this.extraState, (k1) this.onRetry, composerImpl4, 8);
                    composerImpl4.p(false);
                } else {
                    wq1 composerImpl5 = (wq1) composer;
                    composerImpl5.X(-2104114479);
                    composerImpl5.p(false);
                }
                return Unit.INSTANCE;
            default:
                py6 scope2 = (py6) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "it");
                if ((intValue2 & 81) == 16) {
                    wq1 composerImpl6 = (wq1) composer2;
                    if (composerImpl6.z()) {
                        composerImpl6.Q();
                        return Unit.INSTANCE;
                    }
                }
                // c() decides the top-level branch; b() is read only once that state is a df9.
                ky first = ((NetworkingLinkLoginWarmupState) this.firstState).c();
                if (Intrinsics.areEqual(first, o7a.b) || first instanceof zp5) {
                    wq1 composerImpl7 = (wq1) composer2;
                    composerImpl7.X(-206860941);
                    wa4.T(0, composerImpl7);
                    composerImpl7.p(false);
                } else if (first instanceof df9) {
                    wq1 composerImpl8 = (wq1) composer2;
                    composerImpl8.X(-206860880);
                    ky second = ((NetworkingLinkLoginWarmupState) this.firstState).b();
                    // A zp5 second state shows the same wa4.T content as the top-level zp5 case,
                    // even though the first state is already a df9.
                    if (second instanceof zp5) {
                        composerImpl8.X(-206860788);
                        wa4.T(0, composerImpl8);
                        composerImpl8.p(false);
                    } else if (second instanceof o7a ? true : second instanceof df9) {
                        composerImpl8.X(-206860689);
                        // The first state's b is cast to pl6 here, so in this variant the df9
                        // returned by c() must carry a pl6.
                        wa4.S((zi8) this.secondState, (pl6) ((df9) first).b, (k1) this.onAction, (vd) this.extraState, composerImpl8, 0);
                        composerImpl8.p(false);
                    } else if (second instanceof dj3) {
                        composerImpl8.X(-206860403);
                        // A dj3 state in either position shows gy4.s with its own b and the retry
                        // handler.
                        gy4.s(((dj3) second).b, (k1) this.onRetry, composerImpl8, 8);
                        composerImpl8.p(false);
                    } else {
                        composerImpl8.X(-206860227);
                        composerImpl8.p(false);
                    }
                    composerImpl8.p(false);
                } else if (first instanceof dj3) {
                    wq1 composerImpl9 = (wq1) composer2;
                    composerImpl9.X(-206860202);
                    gy4.s(((dj3) first).b, (k1) this.onRetry, composerImpl9, 8);
                    composerImpl9.p(false);
                } else {
                    wq1 composerImpl10 = (wq1) composer2;
                    composerImpl10.X(-206860052);
                    composerImpl10.p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
