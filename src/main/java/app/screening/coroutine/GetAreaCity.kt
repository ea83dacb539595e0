package app.screening.coroutine

import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.client.ui.dialog.viewmodel.ScreeningViewModel

suspend fun ScreeningViewModel.GetAreaCity(areaBean: AreaBean){
    // Looks up cities by the picked area's code.
    cities.value = areaRepo.getParentArea(areaBean.code);
}
