/*
 * Supplies a ChatFragment's lazy values on demand: kind 0 returns ChatFragment.initPrimaryLazy,
 * and any other kind returns initSecondaryLazy.
 */
package unnamed;

import com.jalvomex.messenger.ui.ChatFragment;
import kotlin.jvm.functions.Function0;

public final class ChatFragmentProvider implements Function0 {
    public final int kind;
    public final ChatFragment fragment;

    public ChatFragmentProvider(ChatFragment chatFragment, int i) {
        this.kind = i;
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatFragment.initPrimaryLazy(this.fragment);
            default:
                return ChatFragment.initSecondaryLazy(this.fragment);
        }
    }
}
