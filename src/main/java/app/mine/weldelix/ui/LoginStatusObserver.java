/*
 * Reacts to login/logout bus events by rebinding the user card with the new Boolean state, then
 * re-deciding whether the logout card is shown.
 */
package app.mine.weldelix.ui;

import androidx.lifecycle.Observer;

public final class LoginStatusObserver implements Observer {
    public final MineFragment owner;

    public LoginStatusObserver(MineFragment mineFragment) {
        this.owner = mineFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.owner.loginUserCard.bindData((Boolean) obj);
        this.owner.updateLogoutVisibility();
    }
}
