/*
 * Runs one of four small validators as a Kotlin suspend lambda of two arguments plus a
 * continuation, chosen by caseIndex: card number state for a card input view model, CVC state for
 * a CVC controller, the preferred of two viewport hints, and whether a phone number is complete.
 * invoke builds a fresh copy bound to the same captured object and the new continuation, stores
 * the two arguments in firstArg and secondArg, and calls invokeSuspend on it at once. No branch
 * suspends, so each call returns its result directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CardFieldValidator extends SuspendLambda implements BindingInflater
{
    /**
     * Set only on the copies invoke creates; holds the first argument for cases 0 to 2 but the
     * Integer max length in the default case.
     */
    public Object firstArg;
    public final Object captured;
    public Object secondArg;
    /**
     * 0, 1 and 2 select their own branches; every other value runs the phone branch, and invoke
     * always rebuilds that branch's copy with 3.
     */
    public final int caseIndex;

    public CardFieldValidator(Object captured, Continuation continuation, int caseIndex)
    {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object continuation)
    {
        switch ( caseIndex )
        {
            case ( 0 ):
            {
                CardBrand brand = (CardBrand) arg1;
                String number = (String) arg2;
                Continuation cont = (Continuation) continuation;
                // A new instance per call keeps the argument slots of separate invocations apart;
                // this instance's own slots stay untouched.
                CardFieldValidator copy = new CardFieldValidator( (StripeCardInputViewModel) captured, cont, 0 );
                copy.firstArg = brand;
                copy.secondArg = number;
                return copy.invokeSuspend( Unit.INSTANCE );
            }

            case ( 1 ):
            {
                CardBrand brand = (CardBrand) arg1;
                String number = (String) arg2;
                Continuation cont = (Continuation) continuation;
                CardFieldValidator copy = new CardFieldValidator( (CvcController) captured, cont, 1 );
                copy.firstArg = brand;
                copy.secondArg = number;
                return copy.invokeSuspend( Unit.INSTANCE );
            }

            case ( 2 ):
            {
                GenerationalViewportHint previous = (GenerationalViewportHint) arg1;
                GenerationalViewportHint next = (GenerationalViewportHint) arg2;
                Continuation cont = (Continuation) continuation;
                CardFieldValidator copy = new CardFieldValidator( (LoadDirection) captured, cont, 2 );
                copy.firstArg = previous;
                copy.secondArg = next;
                return copy.invokeSuspend( Unit.INSTANCE );
            }

            default:
            {
                String number = (String) arg1;
                Integer maxLength = (Integer) arg2;
                Continuation cont = (Continuation) continuation;
                // The phone case stores its arguments swapped, number in secondArg and max length
                // in firstArg, matching how invokeSuspend's default branch reads them.
                CardFieldValidator copy = new CardFieldValidator( (PhoneNumberController) captured, cont, 3 );
                copy.secondArg = number;
                copy.firstArg = maxLength;
                return copy.invokeSuspend( Unit.INSTANCE );
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        switch ( caseIndex )
        {
            case ( 0 ):
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any validation runs.
                ResultKt.throwOnFailure( result );
                CardBrand brand = (CardBrand) firstArg;
                String number = (String) secondArg;
                StripeCardInputViewModel vm = (StripeCardInputViewModel) captured;
                // A known number range from the formatter fixes the expected length; without one,
                // the brand's maximum for the typed number is used.
                CardNumberRange range = vm.formatter.getCardNumberRange();
                int maxLength;
                if ( range != null )
                {
                    maxLength = range.panLength;
                } else
                {
                    maxLength = brand.getMaxLengthForCardNumber( number );
                }

                // Luhn checksum: every second digit from the right is doubled
                int sum = 0;
                boolean doubleDigit = false;
                boolean luhnValid = true;
                // Scans right to left and stops at the first non-digit, which marks the number
                // invalid. Example 4242424242424242: eight undoubled 2s give 16, eight doubled 4s
                // give 64, sum 80, a multiple of 10, so it passes.
                for ( int index = number.length() - 1; index >= 0; index-- )
                {
                    char charAt = number.charAt( index );
                    if ( !Character.isDigit( charAt ) )
                    {
                        luhnValid = false;
                        break;
                    }
                    int digit = Character.getNumericValue( charAt );
                    if ( doubleDigit )
                    {
                        digit *= 2;
                    }
                    // Subtracting 9 equals summing the digits of a doubled value; for example, 7
                    // doubled is 14 and becomes 5.
                    if ( digit > 9 )
                    {
                        digit -= 9;
                    }
                    sum += digit;
                    doubleDigit = !doubleDigit;
                }
                if ( luhnValid && sum % 10 != 0 )
                {
                    luhnValid = false;
                }

                // A maximum of -1 means the brand defines no length for this number.
                boolean knownLength = brand.getMaxLengthForCardNumber( number ) != -1;
                Object state = FieldErrorState.BLANK;
                // Order decides the state: blank, unknown brand, too short for a known length
                // (incomplete, so a partial number is not flagged for failing Luhn), Luhn failure,
                // exact known length (FULL), and anything else, such as too long or no known
                // length, invalid with 6 instead of 2. For a 16-digit brand, 15 digits give
                // incomplete even when the checksum fails.
                if ( !StringChecks.isBlank( number ) )
                {
                    if ( brand == CardBrand.Unknown )
                    {
                        state = new InvalidFieldState( com.jalvomex.eld.R.string.stripe_invalid_card_number, 2, null );
                    } else if ( knownLength && number.length() < maxLength )
                    {
                        state = new IncompleteFieldState( com.jalvomex.eld.R.string.stripe_invalid_card_number );
                    } else if ( !luhnValid )
                    {
                        state = new InvalidFieldState( com.jalvomex.eld.R.string.stripe_invalid_card_number, 2, null );
                    } else if ( knownLength && number.length() == maxLength )
                    {
                        state = ValidFieldState.FULL;
                    } else
                    {
                        state = new InvalidFieldState( com.jalvomex.eld.R.string.stripe_invalid_card_number, 6, null );
                    }
                }
                return state;
            }

            case ( 1 ):
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( result );
                CardBrand brand = (CardBrand) firstArg;
                String cvc = (String) secondArg;
                int maxLength = brand.getMaxCvcLength();
                ValidFieldState full = ValidFieldState.FULL;
                boolean knownLength = brand.getMaxCvcLength() != -1;
                Object state = FieldErrorState.BLANK;
                if ( cvc.length() != 0 )
                {
                    // With an unknown brand, any length other than its maximum yields LIMITLESS; a
                    // matching length falls through to FULL.
                    if ( brand == CardBrand.Unknown )
                    {
                        if ( cvc.length() != maxLength )
                        {
                            return ValidFieldState.LIMITLESS;
                        }
                    } else
                    {
                        // For a brand with maximum 3, "12" is incomplete, "1234" invalid and "123"
                        // FULL.
                        if ( knownLength && cvc.length() < maxLength )
                        {
                            return new IncompleteFieldState( com.jalvomex.eld.R.string.stripe_invalid_cvc );
                        }
                        if ( knownLength && cvc.length() > maxLength )
                        {
                            return new InvalidFieldState( com.jalvomex.eld.R.string.stripe_invalid_cvc, 6, null );
                        }
                        // After the two checks above, this only fires when the brand has no known
                        // CVC length.
                        if ( !knownLength || cvc.length() != maxLength )
                        {
                            return new InvalidFieldState( com.jalvomex.eld.R.string.stripe_invalid_cvc, 6, null );
                        }
                    }
                    state = full;
                }
                return state;
            }

            case ( 2 ):
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( result );
                GenerationalViewportHint previous = (GenerationalViewportHint) firstArg;
                GenerationalViewportHint next = (GenerationalViewportHint) secondArg;
                LoadDirection predicate = (LoadDirection) captured;
                Intrinsics.checkNotNullParameter( next, "<this>" );
                Intrinsics.checkNotNullParameter( previous, "previous" );
                boolean keepNext = false;
                // A higher generation wins outright and a lower one loses; only equal generations
                // consult shouldPrioritize with the captured LoadDirection. Example: previous
                // generation 2 and next generation 3 returns next.
                if ( next.generationId > previous.generationId )
                {
                    keepNext = true;
                } else if ( next.generationId < previous.generationId )
                {
                    keepNext = false;
                } else
                {
                    keepNext = Cleaner.shouldPrioritize( next.hint, previous.hint, predicate );
                }
                return (keepNext) ? next : previous;
            }

            default:
            {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure( result );
                String number = (String) secondArg;
                Integer maxLength = (Integer) firstArg;
                // A null max length counts as 0, so any number passes then; otherwise the number
                // must reach the maximum unless the controller is hidden. Example: maximum 10 and
                // "55512" gives false while visible.
                return Boolean.valueOf( number.length() >= (maxLength != null ? maxLength.intValue() : 0)
                                        || ( (PhoneNumberController) captured ).isHidden );
            }
        }
    }
}
