/*
 * Fetches area data for the selected area's code and publishes it through the view model's
 * cityData.
 */
package app.askprice.task

import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.client.ui.askprice.viewmodel.AskPriceModel

fun AskPriceModel.getAreaCity(areaBean:AreaBean){
    launch {
        cityData.value = repository.getParentArea(areaBean.code)
    }
}
