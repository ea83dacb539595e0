/*
 * Holds the profile screen's state as LiveData: the area list, the children of a picked area, and
 * the save result. It runs the work in coroutines through BaseViewModel.launch. The repository is
 * created lazily and is reached only through the extension property at the bottom.
 */
package com.melsaza.client.ui.personaldata.personalviewmodel

import androidx.lifecycle.MutableLiveData
import app.personaldata.task.AlterPersonalDataBlock
import app.personaldata.task.AlterPersonalDataErrorHandler
import app.personaldata.task.PersonalDataRepository
import com.melsaza.basecomponent.base.BaseViewModel
import com.melsaza.basecomponent.bean.AreaBean
import java.io.File
import kotlin.jvm.internal.Ref

class PersonalDataViewModel:BaseViewModel() {
    val repositoryLazy = lazy { PersonalDataRepository() }
    val loadingLiveData = MutableLiveData<Boolean>()
    val areaLiveData = MutableLiveData<List<AreaBean>>()
    val selectedAreaLiveData = MutableLiveData<List<AreaBean>>()
    fun getArea(){
        // The list is reset to null before loading, so observers can tell a new request from the
        // old list.
        areaLiveData.value=null
        launch{ areaLiveData.value=repository.getArea() }
    }

    /**
     * 修改个人资料：有新头像时先上传，再提交资料；头像地址经 image 由上传交给提交和结果处理
     */
    fun alterPersonalData(file: File?, headImageUrl: String?, nick: String, sex: String, province: String?, city: String?, district: String?) {
        // One mutable box is shared by the block and the error handler. It starts as the current
        // URL, so any value the block stores in it is also seen by the handler.
        val image = Ref.ObjectRef<String?>().apply { element = headImageUrl }
        launch(AlterPersonalDataErrorHandler(this, image, nick, sex, province, city, district),
            block = AlterPersonalDataBlock(this, file, image, nick, sex, province, city, district))
    }
}
/**
 * The first read creates the PersonalDataRepository; later reads return the same instance.
 */
val PersonalDataViewModel.repository:PersonalDataRepository
    get() =  repositoryLazy.value
