package app.home.data

import app.screening.ScreeningDialog

/**
 * Serves as the lazy initializer, so each fragment builds one dialog via newInstance(true).
 */
object ScreeningDialogFactory : ()-> ScreeningDialog {
    override fun invoke(): ScreeningDialog {
        return ScreeningDialog.newInstance(true)
    }
}
