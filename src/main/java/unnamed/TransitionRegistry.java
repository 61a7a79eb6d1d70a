/*
 * Composable functions that host a navigation graph with animated screen changes and dialogs.
 * showLoadingGraph builds a graph named Loading from the caller's builder lambda, keeps it in the
 * composer's slot and passes it to renderNavHost. renderNavHost binds the controller to the
 * lifecycle owner, view model store and back dispatcher, sets the graph, animates the last
 * back-stack entry and renders dialogs. Both functions end by storing a lambda holding their
 * arguments in the scope returned by r. Neither function touches the four static maps.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class TransitionRegistry {
    public static final LinkedHashMap composableEntries = new LinkedHashMap();
    public static final LinkedHashMap dialogEntries = new LinkedHashMap();
    public static final LinkedHashMap backStackEntries = new LinkedHashMap();
    public static final LinkedHashMap savedEntries = new LinkedHashMap();

    public static final void showLoadingGraph(ji6 navController, MultiLambda multiLambda, Composer composer, int i) {
        // A null controller throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(navController, "navController");
        wq1 composer2 = (wq1) composer;
        composer2.Y(1786657914);
        composer2.X(1618982084);
        // The checks are joined with | rather than ||, so f runs on all three arguments even when
        // an earlier one returns true.
        boolean changed = composer2.f(null) | composer2.f("Loading") | composer2.f(multiLambda);
        Object nextSlot = composer2.K();
        // The graph is rebuilt when any check is true or the slot read by K still holds mq1.a;
        // otherwise the graph stored earlier with h0 is reused.
        if (changed || nextSlot == mq1.a) {
            wj6 provider = navController.b.s;
            GraphBuilder navGraphBuilder = new GraphBuilder(provider, "Loading");
            // The caller's lambda adds its destinations to the builder before build is called.
            multiLambda.invoke(navGraphBuilder);
            Object graph = navGraphBuilder.build();
            composer2.h0(graph);
            nextSlot = graph;
        }
        composer2.p(false);
        renderNavHost(navController, (di6) nextSlot, composer2, 72);
        TextLayoutHost scopeUpdate = composer2.r();
        // When r returns null nothing is stored; otherwise updateBlock captures navController,
        // multiLambda and the caller's i, not the 72 passed just above.
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateBlock = new ComposeLambda5(navController, multiLambda, i, 5);
    }

    public static final void renderNavHost(ji6 navController, di6 navGraph, Composer composer, int i) {
        ViewModelHolder transitionSpec = AlignmentDefaults.DEFAULT;
        SimpleLambdaDispatch enterTransition = SimpleLambdaDispatch.ENTER_TRANSITION;
        SimpleLambdaDispatch exitTransition = SimpleLambdaDispatch.EXIT_TRANSITION;
        Intrinsics.checkNotNullParameter(navController, "navController");
        rh6 navigatorState = navController.b;
        Intrinsics.checkNotNullParameter(navGraph, "graph");
        wq1 composer2 = (wq1) composer;
        composer2.Y(-1872959790);
        Object object = composer2.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
        LifecycleProvider lifecycleOwner = (LifecycleProvider) object;
        vfa viewModelStoreOwner = ViewScopes.current(composer2);
        // Composing without a ViewModelStoreOwner throws, since the controller is given its view
        // model store below.
        if (viewModelStoreOwner == null) {
            throw new IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner");
        }
        BackDispatcherProvider backDispatcherOwner = BackDispatchers.current(composer2);

        // With no back dispatcher owner, backDispatcher stays null and the whole registration step
        // is skipped.
        androidx.activity.a backDispatcher = null;

        if (backDispatcherOwner != null) {
            backDispatcher = backDispatcherOwner.getBackDispatcher();
        }
        navController.i(lifecycleOwner);
        navController.j(viewModelStoreOwner.getViewModelStore());
        if (backDispatcher != null)
        {
            BackPressCallback4 navCallback = navController.g;
            // Registration runs only when the dispatcher differs from the one held in
            // navController.f, so later compositions with the same dispatcher leave the callback
            // and observer as they are.
            if (!backDispatcher.equals(navController.f)) {
                LifecycleProvider currLifecycleOwner = navigatorState.n;
                NavObserver lifecycleObserver  = navigatorState.r;

                // navigatorState.n must hold a lifecycle owner by this point; if it does not, this
                // throws before anything is changed.
                if (currLifecycleOwner == null) {
                    throw new IllegalStateException("You must call setLifecycleOwner() before calling setOnBackPressedDispatcher()");
                }

                // The callback is removed before it is added to the new dispatcher, and f is
                // updated so that the check above matches on the next pass.
                navCallback.remove();
                navController.f = backDispatcher;
                backDispatcher.a(currLifecycleOwner, navCallback);
                Lifecycle2 lifecycle = currLifecycleOwner.getLifecycle();

                // lifecycleObserver is removed before it is added, so a prior registration on this
                // lifecycle is not doubled.
                lifecycle.removeObserver(lifecycleObserver);
                lifecycle.addObserver(lifecycleObserver);
            }
        }

        navigatorState.t(navGraph, null);

        ff8 composeCoroutineScope = rsa.O(composer2);
        wj6 provider = navigatorState.s;
        StateFlow stateFlowWrapper = navigatorState.i;
        String navType = "animatedComposable";

        vj6 navigator = provider.b(navType);

        AnimatedComposableNavigator animatedNavigator;

        if (navigator instanceof AnimatedComposableNavigator)
        {
            animatedNavigator = (AnimatedComposableNavigator) navigator;
        } else {
            animatedNavigator = null;
        }

        // Without that navigator, neither a screen nor a dialog is drawn; updateBlock gets
        // ActionContentLambda with 1 as its last argument and the function returns.
        if (animatedNavigator == null)
        {
            TextLayoutHost scopeUpdate = composer2.r();

            if (scopeUpdate == null) {
                return;
            }

            scopeUpdate.updateBlock = new ActionContentLambda(navController, navGraph, i, 1);
            return;
        }

        composer2.X(1157296644);

        boolean boolChange = composer2.f(stateFlowWrapper);
        Object objectSlot = composer2.K();
        zw finalSlot = mq1.a;

        // The BackStackFlowLambda over navigatorState.i is rebuilt only when f reports a change in
        // the flow or the slot still holds mq1.a.
        if (boolChange || objectSlot == finalSlot)
        {
            objectSlot = new BackStackFlowLambda(stateFlowWrapper, 0);
            composer2.h0(objectSlot);
        }

        composer2.p(false);

        ResultCallback11 getFlow = (ResultCallback11)objectSlot;
        db3 emptyList = db3.Q;
        // backStackState starts at db3.Q and is read below both for the top entry and for the full
        // list.
        ValueHolder4 backStackState = ml4.m(getFlow, emptyList, null, composer2, 56, 2);

        // An empty back stack gives null, so the animated part is skipped and only the dialog step
        // runs.
        NavBackStackEntry2 navBackStackEntry = (NavBackStackEntry2) ListUtils.lastOrNull((List<?>) backStackState.getValue());
        composer2.X(92481982);

        if (navBackStackEntry != null)
        {
            composer2.X(1618982084);

            boolean booleanChange = composer2.f(animatedNavigator) | composer2.f(enterTransition) | composer2.f(enterTransition);
            Object objectSlot2 = composer2.K();
            boolean needUpdate = false;

            if (booleanChange || objectSlot2 == finalSlot)
            {
                // Both resolvers wrap the same animatedNavigator and differ only in their last
                // argument, 0 here and 1 below.
                objectSlot2 = new DestinationTransitionResolver(animatedNavigator, 0);
                composer2.h0(objectSlot2);
            }

            composer2.p(false);
            Function1 enterTransitionLambda = (Function1) objectSlot2;
            composer2.X(1618982084);

            boolean resultCompare = composer2.f(animatedNavigator) | composer2.f(exitTransition) | composer2.f(exitTransition);
            Object objectSlot3 = composer2.K();

            if (resultCompare || objectSlot3 == finalSlot)
            {
                objectSlot3 = new DestinationTransitionResolver(animatedNavigator, 1);
                composer2.h0(objectSlot3);
            }

            composer2.p(false);

            Function1 exitTransitionLambda = (Function1) objectSlot3;
            Timer transition = TransitionStates.rememberTransition(navBackStackEntry, "entry", composer2, 56, 0);
            Object[] keys = new Object[4];
            keys[0] = animatedNavigator;
            keys[1] = backStackState;
            keys[2] = enterTransitionLambda;
            keys[3] = exitTransitionLambda;
            composer2.X(-568225417);
            int entry;
            // needUpdate is OR-ed over all four keys, so one changed key is enough: if only
            // keys[1] reports true, needUpdate turns true at index 1 and stays true through index
            // 3.
            for (entry = 0; entry < 4; ++entry)
            {
                boolean keySame = composer2.f(keys[entry]);
                needUpdate |= keySame;
            }

            Object objectSlot4 = composer2.K();
            if (needUpdate || objectSlot4 == finalSlot)
            {
                // DispatchLambda holds the navigator, both resolvers and the back-stack state, and
                // it becomes the animateLambda passed to the animated content.
                objectSlot4 = new DispatchLambda(animatedNavigator, enterTransitionLambda, exitTransitionLambda, backStackState, 0);

                composer2.h0(objectSlot4);
            }

            composer2.p(false);
            Function1 animateLambda = (Function1) objectSlot4;
            SimpleLambdaDispatch contentLambda = SimpleLambdaDispatch.CONTENT;

            ComposableContent4 curr_content_composable = ml4.p(composer2, 1242637642, new ContentLambda(1, composeCoroutineScope, backStackState));

            androidx.compose.animation.a.a(transition, ModifierCompanion.INSTANCE, animateLambda, transitionSpec, contentLambda, curr_content_composable, composer2, 221184);

            Object childObject = transition.state.current();

            // Once the transition has settled, every entry on the back stack is marked as finished.
            if (Intrinsics.areEqual(childObject, transition.target.getValue()))
            {
                for (NavBackStackEntry2 entryState : (List<NavBackStackEntry2>) backStackState.getValue())
                {
                    // A null element in the back-stack list throws here instead of reaching the
                    // navigator.
                    Intrinsics.checkNotNullParameter(entryState, "entry");

                    animatedNavigator.b().c(entryState);
                }
            }
        }

        composer2.p(false);

        vj6 dialogNavigator_ = provider.b("dialog");

        vu2 dialogNavigator;

        if (dialogNavigator_ instanceof vu2)
        {
            dialogNavigator = (vu2) dialogNavigator_;
        } else {
            dialogNavigator = null;
        }

        // Without a dialog navigator no dialogs are drawn, and updateBlock gets
        // ActionContentLambda with 2; when one exists, the dialogs render first and the lambda
        // gets 0.
        if (dialogNavigator == null)
        {
            TextLayoutHost scopeUpdate2 = composer2.r();
            if (scopeUpdate2 == null) {
                return;
            }
            scopeUpdate2.updateBlock = new ActionContentLambda(navController, navGraph, i, 2);
        } else {

            CollectionUtils2.renderDialogs(dialogNavigator, composer2, 8);

            TextLayoutHost scopeUpdate2 = composer2.r();

            if (scopeUpdate2 == null)
            {
                return;
            }

            scopeUpdate2.updateBlock = new ActionContentLambda(navController, navGraph, i, 0);
        }
    }
}
