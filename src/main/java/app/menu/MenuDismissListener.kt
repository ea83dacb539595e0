/*
 * Whenever the menu dialog is dismissed, this single shared listener pauses all FileDownloader
 * tasks.
 */
package app.menu

import android.content.DialogInterface
import com.liulishuo.filedownloader.FileDownloader

internal object MenuDismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // 关闭菜单执行
        FileDownloader.getImpl().pauseAll()
    }
}
