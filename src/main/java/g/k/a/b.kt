package g.k.a

import androidx.fragment.app.DialogFragment

/**
 * androidx.fragment.app.DialogFragment under its obfuscated name (the app's dialog fragments
 * extend it).
 */
open class b : DialogFragment()
