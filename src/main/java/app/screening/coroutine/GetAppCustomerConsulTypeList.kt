/*
 * Loads consultation types with argument "0" into consulTypes.
 */
package app.screening.coroutine

import com.melsaza.client.ui.dialog.viewmodel.ScreeningViewModel

suspend fun ScreeningViewModel.GetAppCustomerConsulTypeList(){
    consulTypes.value = consulRepo.getAppCustomerConsulTypeList("0")
}
