package app.askprice.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseViewHolder
import com.melsaza.client.ui.askprice.adapter.AskPriceAdapter

/**
 * Hands each edit of the amount row's input to the adapter's textchanged callback.
 */
class AskPriceTextWatcher(private val adapter: AskPriceAdapter, private val helper: BaseViewHolder) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        adapter.textchanged(s.toString())
    }
}
