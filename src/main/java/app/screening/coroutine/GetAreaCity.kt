package app.screening.coroutine

import app.askprice.ui.AskRepository
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.client.ui.dialog.viewmodel.ScreeningViewModel

suspend fun ScreeningViewModel.GetAreaCity(areaBean: AreaBean){
    // Looks up cities by the picked area's code; the cast throws if areaRepo holds another type.
    cities.value = (areaRepo as AskRepository).getParentArea(areaBean.code);
}
