package unnamed;

import android.os.Bundle;

/** A form the inspection form asks its screen to open: the form's name and its arguments. */
public final class ActivityFormRequest {
    public final String formName;
    public final Bundle formArguments;

    public ActivityFormRequest(String formName, Bundle formArguments) {
        this.formName = formName;
        this.formArguments = formArguments;
    }
}
