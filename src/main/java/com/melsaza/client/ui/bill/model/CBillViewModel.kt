/*
 * List view model with untyped items and no members of its own.
 */
package com.melsaza.client.ui.bill.model

import com.melsaza.basecomponent.base.BaseListViewModel

class CBillViewModel : BaseListViewModel<Any>()
