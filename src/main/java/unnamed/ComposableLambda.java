/*
 * A two-argument function that takes a Composer and a changed-flags number and, based on selector,
 * makes one of 28 composable calls (cases 0 to 26 plus default). Each call receives the two stored
 * arguments. Each constructor fixes the selector and the types stored in arg0 and arg1, and invoke
 * casts them back to what its branch expects. Most branches ignore the incoming changed value and
 * call their composable again with the captured flags. Cases 15, 21, 23 and 25 instead read the
 * incoming bits to decide whether to run the body or skip the group. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda extends FunctionBase implements Function2 {
   // Chooses which composable call invoke() performs.
   public final int selector;
   /**
    * The first stored argument. Its runtime type must match the cast used by the branch for
    * selector, or invoke throws ClassCastException.
    */
   public final Object arg0;
   /**
    * The second stored argument, cast per branch just like arg0.
    */
   public final Object arg1;
   /**
    * The captured flag bits. Most branches OR in bit 0 and pass the result through
    * updateChangedFlags. Case 15 passes it as the first argument to item. Cases 21, 23 and 25 move
    * its bits 4 to 6 up to bits 10 to 12.
    */
   public final int flags;

   /**
    * Sets selector 15. The parameter order differs from the field order: flags comes first, and
    * item is stored in arg1.
    */
   public ComposableLambda(int flags, LazyItemProvider provider, Object item) {
      super(2);
      this.selector = 15;
      this.arg0 = provider;
      this.flags = flags;
      this.arg1 = item;
   }

   /**
    * Sets selector 0. The cast to ContentHolder2 means holder must be that type, or construction
    * fails.
    */
   public ComposableLambda(CalloutState state, Function0 holder, int flags) {
      super(2);
      this.selector = 0;
      this.arg0 = state;
      this.arg1 = (ContentHolder2)holder;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.selector) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Bit 0 of the captured flags is set before updateChangedFlags. The same step repeats
            // in every branch except 12, 15, 21, 23 and 25.
            CalloutComposables.calloutContent((CalloutState)this.arg0, (Function0)(ContentHolder2)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Selector 1 has no dedicated constructor, so it is reached only through the general
            // constructor that takes an explicit selector.
            CalloutComposables.calloutHeader((CalloutState)this.arg0, (Function0)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            SectionComposables.section((SectionData)this.arg0, (Updater)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ContainerComposables.container((Updater)this.arg0, (Function2)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            AnnotatedTextComposables.annotatedText((AnnotatedText)this.arg0, (List)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ActionComposables.actionContent((Updater)this.arg0, (Function1)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 6: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            com.stripe.android.financialconnections.features.consent.f.f((Updater)this.arg0, (List)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 7: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ControllerComposables.controllerContent((Controller)this.arg0, (ComposableContent4)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 8: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            EventComposables.eventContent((EventState)this.arg0, (UiEventHandler)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 9: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            PaymentComposables.labeledValue((String)this.arg0, (Pair2)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 10: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            PaymentComposables.noEligiblePaymentMethod((NoEligiblePaymentMethodError)this.arg0, (ItemContent)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 11: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            PaymentComposables.errorContent((Throwable)this.arg0, (Function1)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 12: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Here updateChangedFlags gets just 1, and flags is passed separately as the last
            // argument. This matches the String/Updater constructor, which stores its fourth
            // parameter as flags.
            Intrinsics.labelText((String)this.arg0, (Updater)this.arg1, composer, ComposeSupport.updateChangedFlags(1), this.flags);
            return Unit.INSTANCE;
         }
         case 13: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            EventListFilter.institutionCallout((CalloutScope)this.arg0, (Institution)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 14: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            EventListFilter.institutionRow((Function1)this.arg0, (Institution)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 15: {
            Composer composer = (Composer)composerArg;
            // Reads the incoming changed bits instead of discarding them, unlike the plain
            // branches.
            int changed = ((Number)changedArg).intValue();
            // This is false only when bit 1 is set and bit 0 is clear. For example, changed = 2
            // gives false and changed = 3 gives true.
            boolean paramsChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // shouldExecute decides from bit 0 and paramsChanged whether the item body runs.
            if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
               ((LazyItemProvider)this.arg0).item(this.flags, this.arg1, composerImpl);
            } else {
               // When execution is not needed, the rest of the current group is skipped instead of
               // emitted.
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            MicrodepositComposables.verificationText((String)this.arg0, (LinkAccountSessionPaymentAccount.MicrodepositVerificationMethod)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 17: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            CtrlKeyEvents.keyContent((KeyEventState)this.arg0, (Function1)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 18: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            EventListFilter.textRow((String)this.arg0, (FieldActions)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 19: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            com.stripe.android.financialconnections.features.networkinglinksignup.c.d((SignupFieldState)this.arg0, (SignupFormState)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 20: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            com.stripe.android.financialconnections.features.networkinglinksignup.c.f((String)this.arg0, (FieldActions)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 21: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // changed & 11 keeps bits 0, 1 and 3. The body is skipped only when those equal
            // exactly 2 and the composer reports skipping. For example, changed = 10 gives 10, so
            // the body runs. changed = 6 gives 2, so the skipping state decides.
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               // flags << 6 & 7168 moves bits 4 to 6 of flags to bits 10 to 12. For example, flags
               // = 16 gives 1024. arg0 must be a PartnerAuthState.
               ComposeSupport.progressContent(false, 0.0F, ((PartnerAuthState)this.arg0).d(), (ContentPadding)this.arg1, composer, this.flags << 6 & 7168, 3);
               return Unit.INSTANCE;
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }
         case 22: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ScreenComposables.screenContent((Function0)this.arg0, (Updater)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 23: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Uses the same skip test as case 21.
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               // The shifted flag bits are ORed with the constant 384, which sets bits 7 and 8.
               // arg1 was stored as a FunctionBase by the ProgressState constructor.
               ComposeSupport.toggleContent(false, ComposeSupport.currentValue((ProgressState)this.arg0), false, (Function0)(FunctionBase)this.arg1, composer, this.flags << 6 & 7168 | 384, 1);
               return Unit.INSTANCE;
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }
         case 24: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            SettingsComposables.settingsContent((DefaultProcessSettings)this.arg0, (Function2)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         case 25: {
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Uses the same skip test as cases 21 and 23.
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               ColorPalette palette = ((ThemeHolder)this.arg0).palette;
               ThemeConfig textStyles = DefaultTextStyles.DEFAULT_STYLES;
               CompositionLocalKey shapesKey = ShapeLocals.LOCAL_SHAPES;
               // The shape set is read from the composer's current value for the shapes local, so
               // it follows whatever the surrounding composition provides. The shifted flags are
               // ORed with 48, which sets bits 4 and 5.
               BuildersKt.applyTheme(palette, textStyles, (ShapeSet)((ComposerImpl)composer).consume(shapesKey), (ComposableContent4)this.arg1, composer, this.flags << 6 & 7168 | 48, 0);
               return Unit.INSTANCE;
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
               return Unit.INSTANCE;
            }
         }
         case 26: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            ((Timer)this.arg0).render(this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // Handles any selector outside 0 to 26, not only 27.
            AuthTokenHelper.mandateContent((MerchantSource)this.arg0, (MandateView)this.arg1, composer, ComposeSupport.updateChangedFlags(this.flags | 1));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets selector 23. content is stored cast to FunctionBase, and case 23 casts it back to
    * Function0.
    */
   public ComposableLambda(ProgressState state, Function0 content, int flags) {
      super(2);
      this.selector = 23;
      this.arg0 = state;
      this.arg1 = (FunctionBase)content;
      this.flags = flags;
   }

   /**
    * The general constructor. The caller must pick arg0 and arg1 types that match the branch for
    * the given selector, because invoke does not check them before casting.
    */
   public ComposableLambda(Object arg0, Object arg1, int flags, int selector) {
      super(2);
      this.selector = selector;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.flags = flags;
   }

   /**
    * Sets selector 12. The third parameter is ignored, and the fourth becomes flags.
    */
   public ComposableLambda(String text, Updater updater, int unused, int flags) {
      super(2);
      this.selector = 12;
      this.arg0 = text;
      this.arg1 = updater;
      this.flags = flags;
   }
}
