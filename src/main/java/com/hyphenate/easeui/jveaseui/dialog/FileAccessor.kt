/*
 * Builds and creates directories on external storage for attachments, chat images, videos and
 * camera captures. The root path and the directory strings built from it are computed once, when
 * the object is first initialised. The getters check whether storage is mounted, create a missing
 * directory with mkdirs and return it. An unmounted card or a failed mkdirs yields null, and most
 * getters also show a toast. The two camera-capture getters return null without a toast.
 */
package com.hyphenate.easeui.jveaseui.dialog

import android.os.Environment
import android.text.format.DateFormat
import app.core.AppGlobals
import app.ui.switchmap.ToastUtils
import com.melsaza.basecomponent.store.UserInfoStore
import java.io.File
import java.util.Calendar
import java.util.Locale

object FileAccessor {
    val TAG = FileAccessor::class.java.name
    const val CLIENT_PATH = "Android/data/com/melsaza/client/"
    const val LAWYER_PATH = "Android/data/com/melsaza/lawyerclient/"
    /**
     * This is a snapshot of the root taken at initialisation, and the strings on the next lines
     * are built from it at that time, so reassigning this var later does not move them.
     */
    var EXTERNAL_STOREPATH = externalStorePath
    val IMESSAGE_IMAGE = EXTERNAL_STOREPATH + "/jianlv/image"
    val VIDEO_PATH = EXTERNAL_STOREPATH + "/jianlv/video"

    /**
     * This is also decided once: with a root of /sdcard, a lawyer gets
     * /sdcard/Android/data/com/melsaza/lawyerclient/file and anyone else gets the same path under
     * client.
     */
    val FILE_DIR = if (UserInfoStore.isLawyer) {
        "$EXTERNAL_STOREPATH/$LAWYER_PATH" + "file"
    } else {
        "$EXTERNAL_STOREPATH/$CLIENT_PATH" + "file"
    }

    val externalStorePath: String?
        get() {
            var path: String? = null
            //sdcard目录下面
            if (isExistExternalStore) {
                path = Environment.getExternalStorageDirectory().absolutePath
            }
            return path
        }

    /**
     * 附件
     */
    val filePathName: File?
        get() {
            // Returns the attachment directory and creates it on first use; an unmounted card or a
            // failed mkdirs shows a toast and yields null.
            if (isExistExternalStore) {
                val path = File(FILE_DIR)
                if (!path.exists()) {
                    if (!path.mkdirs()) {
                        ToastUtils.showToast(AppGlobals.instance, "Path to file could not be created")
                        return null
                    }
                }
                return path
            } else {
                ToastUtils.showToast(AppGlobals.instance, "储存卡已拔出，语音功能将暂时不可用")
            }
            return null
        }

    /**
     * 判断是否存在外部存储
     */
    val isExistExternalStore: Boolean
        get() {
            //判断是否存在sd card
            return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        }
    val imagePathName: File?
        get() {
            if (isExistExternalStore) {
                val path = File(IMESSAGE_IMAGE)
                if (!path.exists()) {
                    if (!path.mkdirs()) {
                        ToastUtils.showToast(AppGlobals.instance, "Path to file could not be created")
                        return null
                    }
                }
                return path
            } else {
                ToastUtils.showToast(AppGlobals.instance, "储存卡已拔出，语音功能将暂时不可用")
            }
            return null
        }
    val tackPicFilePath: File?
        get() {
            // Reads the root afresh instead of using the snapshot and skips the mount check; every
            // call names the same temp.jpg, so successive captures share one file name.
            val path = File(externalStorePath + "/ECSDK_Kit/" + "tempchat", "temp.jpg")
            return if (!path.parentFile.exists()) {
                if (!path.parentFile.mkdirs()) {
                    return null
                }
                path
            } else {
                path
            }
        }
    val uploadingTackPicFilePath: File?
        get() {
            // The name is a 14-digit year-to-second stamp from a China-locale calendar, so two
            // calls within the same second yield the same file.
            val path = File(externalStorePath + "/ECSDK_Kit/" + "tempchat", DateFormat.format("yyyyMMddHHmmss", Calendar.getInstance(Locale.CHINA)).toString() + ".jpg")
            return if (!path.parentFile.exists()) {
                if (!path.parentFile.mkdirs()) {
                    return null
                }
                path
            } else {
                path
            }
        }

    fun getVideoPath(): File? {
        if (isExistExternalStore) {
            val path = File(VIDEO_PATH)
            if (!path.exists() && !path.mkdirs()) {
                ToastUtils.showToast(AppGlobals.instance, "Path to file could not be created")
                return null
            }
            return path
        } else {
            ToastUtils.showToast(AppGlobals.instance, "储存卡已拔出，语音功能将暂时不可用")
        }
        return null
    }
}
