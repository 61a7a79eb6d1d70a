package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included group of up to three views: the buttons row of the login layout
 * (login, change server, register) and its login/password/show-password row (variant 10).
 */
public final class ViewGroupBinding implements ViewBinding {
    public final ViewGroup root;
    public final View first;
    public final View second;
    public final View third;
    public final int variant;

    public ViewGroupBinding(LinearLayout root, Button changeServerButton, Button loginButton, Button registerButton) {
        this.root = root;
        this.first = loginButton;
        this.second = changeServerButton;
        this.third = registerButton;
        this.variant = 0;
    }

    public ViewGroupBinding(LinearLayout root, View first, View second, View third, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }
}
