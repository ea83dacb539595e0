/*
 * Supplies the lazy initializer for the card's popup: each call builds a new SelectAreaPopup with
 * two area levels, province then city.
 */
package com.melsaza.client.ui.dialog.view

import android.content.Context
import app.popup.area.SelectAreaPopup
import com.melsaza.basecomponent.bean.AreaBean

class SelectTypeAreaDialogFactory(private val context: Context) : () -> SelectAreaPopup {
    override fun invoke(): SelectAreaPopup {
        return SelectAreaPopup(context, mutableListOf(
            AreaBean("", 0, 1, "省份", "", true),
            AreaBean("", 1, 2, "城市", "", false)
        ))
    }
}
