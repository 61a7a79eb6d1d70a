/*
 * Link span for a driver-subscriptions fragment whose click and styling depend on kind. Kinds 0
 * and 1 share the fragment's lastActionTime, so a tap on either link blocks both for one second.
 * Kind 0 sends an email intent addressed from a string resource, and kind 1 opens the dialer for a
 * number read from the clicked text. Any other kind does nothing on click and keeps the default
 * drawing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalvomex.eld.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable span whose behavior depends on kind. Kind 0 opens an email to the contact address.
 * Kind 1 dials the number at the start of the span's text. (Kind 2, a library's link style, is in
 * SubscriptionLinkSpanLibraryCopy.)
 */
public final class SubscriptionLinkSpan extends ClickableSpan {
    /**
     * kind picks the branch in onClick and updateDrawState, and target is cast to
     * DriverSubscriptionsFragment for kinds 0 and 1.
     */
    public final int kind;
    public final Object target;

    public SubscriptionLinkSpan(DriverSubscriptionsFragment driverSubscriptionsFragment, int i) {
        super();
        this.kind = i;
        this.target = driverSubscriptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "textView");
                DriverSubscriptionsFragment driverSubscriptionsFragment = (DriverSubscriptionsFragment) this.target;
                // Ignore repeated taps within one second.
                if (SystemClock.elapsedRealtime() - driverSubscriptionsFragment.lastActionTime >= 1000) {
                    driverSubscriptionsFragment.lastActionTime = SystemClock.elapsedRealtime();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("plain/text");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{driverSubscriptionsFragment.getString(R.string.driver_subscription_contact_email)});
                    // The subject is a formatted string filled with the driver's first and last
                    // name.
                    intent.putExtra("android.intent.extra.SUBJECT", driverSubscriptionsFragment.getString(R.string.driver_subscription_send_to_email_title, driverSubscriptionsFragment.getDriver().getFirstName(), driverSubscriptionsFragment.getDriver().getLastName()));
                    // When no activity can handle the intent, the click quietly does nothing,
                    // though the tap time is already recorded.
                    if (intent.resolveActivity(driverSubscriptionsFragment.requireActivity().getPackageManager()) != null) {
                        driverSubscriptionsFragment.startActivity(intent);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "textView");
                DriverSubscriptionsFragment driverSubscriptionsFragment2 = (DriverSubscriptionsFragment) this.target;
                // Uses the same lastActionTime field as kind 0, so a recent email tap also blocks
                // this one.
                if (SystemClock.elapsedRealtime() - driverSubscriptionsFragment2.lastActionTime >= 1000) {
                    driverSubscriptionsFragment2.lastActionTime = SystemClock.elapsedRealtime();
                    // Matches a plus sign and 10 to 13 digits at the very start of the text; for
                    // "+1234567890 ext" the group is "+1234567890".
                    Pattern compile = Pattern.compile("^\\+[0-9]{10,13}");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    String obj = ((TextView) view).getText().toString();
                    Intrinsics.checkNotNullParameter(obj, "input");
                    Matcher matcher = compile.matcher(obj);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    java.util.regex.MatchResult match = matcher.find(0) ? matcher : null;
                    // Text that does not begin with such a number makes this check throw instead
                    // of dialing.
                    Intrinsics.checkNotNull(match);
                    String group = match.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    try {
                        // The dial intent starts from a LocaleContextWrapper around the fragment
                        // context.
                        Context context2 = new LocaleContextWrapper(driverSubscriptionsFragment2.requireContext());
                        Uri parse = Uri.parse("tel:".concat(group));
                        context2.startActivity(new Intent("android.intent.action.DIAL", parse));
                        return;
                    } catch (Exception e) {
                        // Any failure to start the dialer shows a message dialog that includes the
                        // matched number.
                        DialogFactory.newMessageDialog(driverSubscriptionsFragment2.getString(R.string.load_board_call_now_caps), driverSubscriptionsFragment2.getString(R.string.you_cant_call, group)).show(driverSubscriptionsFragment2.requireActivity().getSupportFragmentManager(), "DialogMessage");
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Kinds 0 and 1 draw the same way: the default link paint, then underline and the
                // link color resource.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(((DriverSubscriptionsFragment) this.target).requireContext().getColor(R.color.driver_subscriptions_link_color));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                textPaint.setColor(((DriverSubscriptionsFragment) this.target).requireContext().getColor(R.color.driver_subscriptions_link_color));
                return;
            default:
                super.updateDrawState(textPaint);
                return;
        }
    }
}
