/*
 * Callback that receives the new on or off state after a toggle.
 */
package app.base.callback

interface ToggleListener {

    fun onToggle(isToggled: Boolean)

}
