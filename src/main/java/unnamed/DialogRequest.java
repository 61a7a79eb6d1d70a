package unnamed;

import android.os.Bundle;

/** A dialog the inspection form asks its screen to show: its name and its arguments. */
public final class DialogRequest {
    public final String name;
    public final Bundle arguments;

    public DialogRequest(String name, Bundle arguments) {
        this.name = name;
        this.arguments = arguments;
    }
}
