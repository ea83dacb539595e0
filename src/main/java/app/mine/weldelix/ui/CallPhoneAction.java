package app.mine.weldelix.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Runs with a Boolean result and places the call only when it is true.
 */
public final class CallPhoneAction implements Function1 {
    public final MineFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        // A null argument throws when it is unboxed.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(fragment);
        if (bool.booleanValue()) {
            // ACTION_CALL dials without the dialer and needs the CALL_PHONE permission.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:000-00000000"));
            fragment.startActivity(intent);
        }
        return null;
    }

    public CallPhoneAction(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
