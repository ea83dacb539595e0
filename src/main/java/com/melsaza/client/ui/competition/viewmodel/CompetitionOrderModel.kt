/*
 * View model for the order list, with a lazily built repository.
 */
package com.melsaza.client.ui.competition.viewmodel

import com.melsaza.basecomponent.base.BaseListViewModel
import com.melsaza.client.bean.CItemCompetitionOrder
import competition.order.data.CompetitionOrderRepository

class CompetitionOrderModel : BaseListViewModel<CItemCompetitionOrder>()  {
    /**
     * The repository is created only when value is first read.
     */
    val repository = lazy { CompetitionOrderRepository() }
}
