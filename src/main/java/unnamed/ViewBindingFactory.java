/*
 * Lambda for a ViewBindingHost whose int selects what it produces. Values 0 to 3 give a dialog
 * presenter, the toolbar from the host's bindingState binding, a screen binder, or a freshly
 * inflated StripeActivityBinding. Any other value returns the view stub from that same held
 * binding.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvomex.eld.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewBindingFactory extends Lambda implements Function0 {
	public final int value;
	public final ViewBindingHost this$0;

	public ViewBindingFactory(ViewBindingHost host, int value) {
		super(0);
		this.value = value;
		this.this$0 = host;
	}

	@Override
	public final Object invoke() {
		switch (this.value) {
			case 0:
				return new AlertDialogPresenter(this.this$0);

			case 1:
				return ((StripeActivityBinding) this.this$0.bindingState.getValue()).toolbar;

			case 2:
				return new ScreenBinder(this.this$0);

			case 3: {
				// Inflates without a parent, so the root comes back unattached and becomes the
				// binding root.
				View view = this.this$0.getLayoutInflater().inflate(R.layout.stripe_activity, null, false);
				// id always names the view currently being looked up, so the exception below
				// reports the first of the progress bar, toolbar and view stub that is missing.
				int id = R.id.progress_bar;
				LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_bar);
				if (progressBar != null) {
					id = R.id.toolbar;
					Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
					if (toolbar != null) {
						id = R.id.view_stub;
						ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.view_stub);
						if (viewStub != null) {
							return new StripeActivityBinding((RelativeLayout) view, progressBar, toolbar, viewStub);
						}
					}
				}

				String resourceName = view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}

			default:
				return ((StripeActivityBinding) this.this$0.bindingState.getValue()).viewStub;

		}
	}
}
