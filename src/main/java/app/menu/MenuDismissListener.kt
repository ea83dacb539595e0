package app.menu

import android.content.DialogInterface
import e.m.a.p

/**
 * A stateless singleton, so the same instance can be reattached on every resume.
 */
internal object MenuDismissListener: DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // 关闭菜单执行
        p.a.a.e()
    }
}
