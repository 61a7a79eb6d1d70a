/*
 * Compose lambda that draws a back-stack entry's content. It skips when the composer allows.
 * Otherwise it keeps one remembered ActionDispatcher per scope and state, observes it, and renders
 * the body with the host state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
   public final NavBackStackEntry2 scope;
   public final PresenterState state;
   public final ComposableContent hostState;
   public final ContentSource content;
   public final ScreenHolder navigator;

   public ContentComposable(NavBackStackEntry2 scope, PresenterState state, ComposableContentHolder hostState, ContentSource content, ScreenHolder navigator) {
      this.scope = scope;
      this.state = state;
      this.hostState = hostState;
      this.content = content;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      RuntimeComposer current;
      // Skip only when the low two bits of the changed flags equal 2 and the composer says it may
      // skip.
      if ((((Number)changedArg).intValue() & 3) == 2 && (current = (RuntimeComposer)composer).isSkipping()) {
         current.skipToGroupEnd();
      } else {
         RuntimeComposer runtime = (RuntimeComposer)composer;
         NavBackStackEntry2 scope = this.scope;
         boolean scopeChanged = runtime.changed(scope);
         PresenterState state = this.state;
         // The non-short-circuit | makes the composer see both changed() calls even when the scope
         // already differs.
         boolean changed = scopeChanged | runtime.changed(state);
         Object remembered = runtime.rememberedValue();
         // A new dispatcher is made when scope or state changed, or when nothing was remembered
         // yet (the EMPTY sentinel), and it is stored for later compositions.
         if (changed || remembered == ComposerSentinels.EMPTY) {
            remembered = new ActionDispatcher(this.content, scope, state, 4);
            runtime.updateRememberedValue(remembered);
         }

         EventFormatter.observe(scope, (ValueCallback)remembered, runtime);
         ComposableBlock body = ComposableLambdas.composableLambda(-497631156, new ContentBody(0, this.navigator, scope), runtime);
         ColorUtils.render(scope, this.hostState, body, runtime, 384);
      }

      return Unit.INSTANCE;
   }
}
