/*
 * Confirm-dialog listener tied to MineFragment. A new one is attached before each logout prompt.
 */
package app.mine.weldelix.ui;

import app.base.dialog.ConfirmDialog;

public final class LogoutConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MineFragment host;

    public LogoutConfirmListener(MineFragment mineFragment) {
        this.host = mineFragment;
    }

}
