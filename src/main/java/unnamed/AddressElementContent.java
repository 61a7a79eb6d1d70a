/*
 * Compose lambda with two roles chosen by switchId. Id 0 draws TransitionRegistry.content for the
 * view model, passing a MultiLambda bound to the activity. Any other id draws, through
 * ComposeUpdaters.render with a FillElement modifier, a container whose content is a new instance
 * of this class with id 0. So an outer instance always wraps an inner one, and both share the same
 * viewModel and activity.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddressElementContent extends Lambda implements Function2 {
   public final int switchId;
   public final NavigatorHandle viewModel;
   public final AddressElementActivity activity;

   public AddressElementContent(NavigatorHandle viewModel, AddressElementActivity activity, int switchId) {
       super(2);
       this.switchId = switchId;
       this.viewModel = viewModel;
       this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg, Object flags) {
      Composer composer = (Composer)arg;
       int switchId = this.switchId;

      if (switchId == 0) {
         // When the changed bits masked by 11 equal 2 and the composer is skipping, the earlier
         // output is reused and nothing new is emitted; composer must be a ComposerImpl for these
         // casts to succeed.
         if ((((Number) flags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
         } else {
            TransitionRegistry.content(viewModel, new MultiLambda(4, activity), composer, 8);
         }

         return Unit.INSTANCE;
      } else {
          if ((((Number) flags).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
              ((ComposerImpl) composer).skipToGroupEnd();
          } else {
              FillElement fill = androidx.compose.foundation.layout.d.c;
              AddressElementActivity activity = this.activity;
              ComposeUpdaters.render(fill, null, 0L, 0L, null, 0.0F, ComposableLambdas.composableLambda(composer, -592130659, new AddressElementContent(viewModel, activity, 0)), composer, 1572870, 62);
          }
          return Unit.INSTANCE;
      }
   }
}
