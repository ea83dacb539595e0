package app.ui.switchmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BadParcelableException
import android.os.Parcel
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.base.callback.Callback
import app.core.activity.ImageOptions
import app.image.loadImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's small shared helpers: toasts, intent extras, shared preferences, image loading, dates.
 */
object ToastUtils {

    /** The app's one toast (App makes it centred); each message replaces the one shown before. */
    @JvmStatic
    var toast: Toast? = null

    /** The application context (set by App). */
    @JvmStatic
    var context: Context? = null

    /** The main screen while it is up; it answers login prompts and lawyer taps as a Callback. */
    @JvmStatic
    var hostActivity: Activity? = null

    val callback: Callback?
        get() = hostActivity as? Callback

    @JvmStatic
    fun showToast(message: String?) = showToast(context, message)

    /** An empty or null message shows nothing. */
    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (message.isNullOrEmpty()) return
        val shared = toast
        if (shared != null) {
            shared.setText(message)
            shared.show()
        } else if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun showToast(context: Context?, @StringRes resId: Int) = showToast(context, context?.getString(resId))

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) = showToast(fragment.context, message)

    @JvmStatic
    fun showToast(fragment: Fragment, @StringRes resId: Int) = showToast(fragment.context, resId)

    /** Puts one extra of any type a Bundle holds. */
    @JvmStatic
    fun putExtras(intent: Intent, extra: Pair<String, Any?>) {
        intent.putExtras(bundleOf(extra))
    }

    @JvmStatic
    fun putSpString(file: String, context: Context, key: String, value: String) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getSpString(file: String, context: Context, key: String, defaultValue: String): String {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defaultValue) ?: defaultValue
    }

    @JvmStatic
    fun clearSp(file: String, context: Context) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().clear().apply()
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, imageView: ImageView) = imageView.loadImage(null, context, url)

    /** defaults: the mask of the defaulted arguments of the call this form came from; unused */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, owner: Any?, context: Context?, url: String?, options: ImageOptions?, defaults: Int = 0) =
        imageView.loadImage(owner, context, url, options)

    @JvmStatic
    fun loadImg(imageView: ImageView?, owner: Any?, activity: Activity?, url: String?, options: Any?, defaults: Int) =
        imageView?.loadImage(owner, activity, url, options as ImageOptions?)

    @JvmStatic
    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Milliseconds as minutes:seconds, e.g. 125000 as 02:05. */
    @JvmStatic
    fun formatTime(millis: Long): String = String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60)

    /** The file behind a file:// or content:// uri; content is copied into the cache folder. */
    @JvmStatic
    fun uriToFile(context: Context, uri: Uri?): File? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path?.let { File(it) }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "upload")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    /** Throws NullPointerException with the message when the value is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /*
     * A parcelled object (FeatureCreator, DataHolderCreator): a header int whose high 16 bits are
     * its size, then its fields, each a header int (low 16 bits the field id, high 16 bits the
     * size) followed by the value.
     */

    /** Reads the object's header and gives the position where the object ends. */
    @JvmStatic
    fun readHeader(parcel: Parcel): Int {
        val size = readSize(parcel, parcel.readInt())
        return parcel.dataPosition() + size
    }

    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int = header ushr 16

    @JvmStatic
    fun checkSize(parcel: Parcel, header: Int, size: Int) {
        if (readSize(parcel, header) != size) throw BadParcelableException("field ${header and 0xFFFF} is not $size bytes")
    }

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        checkSize(parcel, header, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) throw BadParcelableException("object ends at $end, read up to ${parcel.dataPosition()}")
    }

    /** The fields an HMS API call is reported with: the app's package and the API's name. */
    @JvmStatic
    fun createReportMap(context: Context, apiName: String): MutableMap<String, String> =
        mutableMapOf("package" to context.packageName, "apiName" to apiName)

    /** An id for one call of an API. */
    @JvmStatic
    fun createTransId(appId: String?, apiName: String): String = "$appId.$apiName.${System.currentTimeMillis()}"
}
