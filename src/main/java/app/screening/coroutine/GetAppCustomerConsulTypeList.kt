package app.screening.coroutine

import app.consult.ui.ConsultationPlaceholderFragment
import com.melsaza.client.ui.dialog.viewmodel.ScreeningViewModel

/**
 * Throws ClassCastException unless consulRepo currently holds a ConsultationPlaceholderFragment.
 */
suspend fun ScreeningViewModel.GetAppCustomerConsulTypeList(){
    consulTypes.value = (consulRepo as ConsultationPlaceholderFragment).getAppCustomerConsulTypeList("0")
}
