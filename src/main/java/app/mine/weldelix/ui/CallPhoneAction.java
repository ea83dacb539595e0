/*
 * Callback for a Boolean permission result. When the result is true, it builds a CALL intent for a
 * fixed tel: URI and starts it from the fragment. When false, it does nothing.
 */
package app.mine.weldelix.ui;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class CallPhoneAction implements Function1 {
    public final MineFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // A null result would throw when unboxed.
        Boolean granted = (Boolean) obj;
        if (granted.booleanValue()) {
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
