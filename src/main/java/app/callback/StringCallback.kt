/*
 * Callback that receives one string result, which may be null.
 */
package app.callback

interface StringCallback {
    fun onResult(result: String?)
}
