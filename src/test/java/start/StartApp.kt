package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * The start command (./start.sh): starts the app as a phone's launcher does, lets the splash run
 * into the main screen, and writes what that screen shows to target/start/: screen.txt (the texts
 * of the views shown) and, where Robolectric's native graphics run (robolectric.graphicsMode=NATIVE),
 * screen.png. support.BackendListener has started the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // the launcher: the activity of the manifest's MAIN/LAUNCHER intent-filter
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle(1600)
        // the system: the screen the splash starts comes up
        val main = launch(shadowOf(splash).nextStartedActivity)
        repeat(30) { idle(100); Thread.sleep(50) } // the backend's answers

        val root = main.window.decorView
        val out = File("target/start").apply { mkdirs() }
        File(out, "screen.txt").writeText(main.javaClass.name + "\n" + texts(root).joinToString("\n") + "\n")
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /** The texts of the views shown, in drawing order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
