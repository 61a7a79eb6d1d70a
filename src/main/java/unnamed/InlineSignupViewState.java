/*
 * Immutable view state for an inline signup form: user input, merchant name, expansion and failure
 * flags, and a sign-up state, plus canSubmit, which is derived at construction. copy$default
 * builds a changed copy under a bit mask. equals, hashCode and toString cover the five stored
 * values but not canSubmit, which follows from two of them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InlineSignupViewState {
    public final UserInput userInput;

    public final String merchantName;

    public final boolean isExpanded;

    public final boolean apiFailed;

    public final ErrorKind signUpState;

    /**
     * True only when isExpanded is true and apiFailed is false; any other pair gives false.
     */
    public final boolean canSubmit;

    public InlineSignupViewState(
        UserInput userInput,
        String merchantName,
        boolean isExpanded,
        boolean apiFailed,
        ErrorKind signUpState
    ) {
        // Only merchantName is checked here; userInput may be null.
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        this.userInput = userInput;
        this.merchantName = merchantName;
        this.isExpanded = isExpanded;
        this.apiFailed = apiFailed;
        this.signUpState = signUpState;
        this.canSubmit = isExpanded && !apiFailed;
    }

    public static InlineSignupViewState copy$default(
        InlineSignupViewState inlineSignupViewState,
        UserInput userInput,
        boolean isExpanded,
        boolean apiFailed,
        ErrorKind signUpState,
        int mask
    ) {
        // A set mask bit keeps the source's value instead of the argument: 1 is userInput, 4 is
        // isExpanded, 8 is apiFailed and 16 is signUpState. For example, mask 5 keeps userInput
        // and isExpanded and takes the given apiFailed and signUpState.
        UserInput newUserInput = (mask & 1) != 0 ? inlineSignupViewState.userInput : userInput;
        // merchantName always comes from the source, whatever the mask holds.
        String merchantName = inlineSignupViewState.merchantName;
        boolean newIsExpanded = (mask & 4) != 0 ? inlineSignupViewState.isExpanded : isExpanded;
        boolean newApiFailed = (mask & 8) != 0 ? inlineSignupViewState.apiFailed : apiFailed;
        ErrorKind newSignUpState = (mask & 16) != 0 ? inlineSignupViewState.signUpState : signUpState;
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        // After masking, signUpState must be non-null or this check throws.
        Intrinsics.checkNotNullParameter(newSignUpState, "signUpState");
        return new InlineSignupViewState(
            newUserInput,
            merchantName,
            newIsExpanded,
            newApiFailed,
            newSignUpState
        );
    }

    @Override
    public boolean equals(Object obj) {
        // An identity match returns true before any field is compared.
        if (((InlineSignupViewState)this) == obj) {
            return true;
        } else if (!(obj instanceof InlineSignupViewState)) {
            return false;
        } else {
            InlineSignupViewState other = (InlineSignupViewState)obj;
            if (!Intrinsics.areEqual(this.userInput, other.userInput)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantName, other.merchantName)) {
                return false;
            } else if (this.isExpanded != other.isExpanded) {
                return false;
            } else if (this.apiFailed != other.apiFailed) {
                return false;
            } else {
                // signUpState is compared by reference, not through equals.
                return this.signUpState == other.signUpState;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null userInput hashes as 0, matching equals, which treats two null inputs as equal.
        int result = this.userInput == null ? 0 : this.userInput.hashCode();
        result = HashUtils.combine(result * 31, 31, this.merchantName);
        int isExpanded = this.isExpanded ? 1 : 0;
        int apiFailed = this.apiFailed ? 1 : 0;
        return (((result + isExpanded) * 31 + apiFailed) * 31 + this.signUpState.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InlineSignupViewState(userInput=");
        builder.append(this.userInput);
        builder.append(", merchantName=");
        builder.append(this.merchantName);
        builder.append(", isExpanded=");
        // Appends isExpanded, then the apiFailed label and value, then the signUpState label, so
        // only the state value and the closing parenthesis are left.
        StringBuilderUtils.appendBooleans(builder, this.isExpanded, ", apiFailed=", this.apiFailed, ", signUpState=");
        return builder.append(this.signUpState).append(")").toString();
    }
}
