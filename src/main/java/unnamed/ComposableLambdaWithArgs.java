/*
 * A two-argument composable function that captures a form's full set of inputs and, on invoke,
 * passes them all to one of three form composables chosen by selector. content and eighth are
 * stored under general types and cast per branch. Every branch calls its form again with the
 * captured changed bits after setting bit 0, ignoring the incoming changed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWithArgs extends FunctionBase implements Function2 {
   /**
    * Chooses the form: 0 calls linkedItemForm, 1 calls sixFieldRecordForm, and any other value
    * calls referencedItemForm.
    */
   public final int selector;
   public final FormArguments state;
   public final boolean enabled;
   /**
    * Must be a LinkedItem for selector 0, a SixFieldRecord for 1 and a ReferencedItem otherwise,
    * or invoke throws ClassCastException.
    */
   public final BaseDescriptor2 content;
   public final ScreenState first;
   public final ScreenState second;
   public final PhoneNumberController third;
   public final HintDescriptor fourth;
   public final ConfigKeys fifth;
   public final SameAsShippingElement sixth;
   public final ShippingSection seventh;
   /**
    * Cast to FieldActions in every branch, so it must always be that type.
    */
   public final ActionCallbacks eighth;
   /**
    * The captured flag bits. Each branch ORs in bit 0 before passing them through
    * updateChangedFlags.
    */
   public final int changed;

   public ComposableLambdaWithArgs(FormArguments state, boolean enabled, BaseDescriptor2 content, ScreenState first, ScreenState second, PhoneNumberController third, HintDescriptor fourth, ConfigKeys fifth, SameAsShippingElement sixth, ShippingSection seventh, ActionCallbacks eighth, int changed, int selector) {
      super(2);
      this.selector = selector;
      this.state = state;
      this.enabled = enabled;
      this.content = content;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.selector) {
      case 0: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         LinkedItem linkedItem = (LinkedItem)this.content;
         FieldActions actions = (FieldActions)this.eighth;
         // All eleven captured values are passed in field order, followed by the composer and the
         // adjusted flags.
         EventListFilter.linkedItemForm(this.state, this.enabled, linkedItem, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, actions, composer, ComposeSupport.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         SixFieldRecord record = (SixFieldRecord)this.content;
         FieldActions actions = (FieldActions)this.eighth;
         EventListFilter.sixFieldRecordForm(this.state, this.enabled, record, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, actions, composer, ComposeSupport.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         ((Number)changedArg).intValue();
         ReferencedItem referencedItem = (ReferencedItem)this.content;
         FieldActions actions = (FieldActions)this.eighth;
         EventListFilter.referencedItemForm(this.state, this.enabled, referencedItem, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, actions, composer, ComposeSupport.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
      }
   }
}
