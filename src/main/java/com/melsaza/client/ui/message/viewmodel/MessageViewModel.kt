/*
 * List view model of RecommendLawerBean items, adding nothing to BaseListViewModel.
 */
package com.melsaza.client.ui.message.viewmodel

import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.RecommendLawerBean

class MessageViewModel:BaseListViewModel<RecommendLawerBean>() {
}
