/*
 * An empty view model on BaseViewModel that adds no state or behaviour.
 */
package com.hyphenate.easeui.jveaseui.dialog

import com.melsaza.basecomponent.base.BaseViewModel

class AppDownloadViewModel: BaseViewModel() {
}
