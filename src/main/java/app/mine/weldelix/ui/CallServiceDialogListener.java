/*
 * Call-service dialog listener bound to the owning MineFragment. It is set on the dialog each time
 * that dialog is shown.
 */
package app.mine.weldelix.ui;

import app.base.dialog.CallPhoneDialog;

public final class CallServiceDialogListener implements CallPhoneDialog.CallPhoneListener {
    public final MineFragment owner;

    public CallServiceDialogListener(MineFragment mineFragment) {
        this.owner = mineFragment;
    }

}
