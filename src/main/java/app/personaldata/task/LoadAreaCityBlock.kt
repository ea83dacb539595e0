/*
 * Looks up the parent area for the chosen area's code through the lazily created repository and
 * posts it to the selected-area LiveData.
 */
package app.personaldata.task

import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel

/**
 * 根据code查询city
 *
 * */
internal class LoadAreaCityBlock(
    private val model: PersonalDataViewModel,
    private val areaBean: AreaBean
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.selectedAreaLiveData.value = model.repositoryLazy.value.getParentArea(areaBean.code)
    }

}
