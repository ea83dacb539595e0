/*
 * Wraps the repository's head-image upload so it can be called as a function, returning the image
 * data whose URL AlterPersonalDataBlock stores.
 */
package app.personaldata.task

import com.melsaza.basecomponent.bean.ImgDataBean
import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel
import com.melsaza.client.ui.personaldata.personalviewmodel.repository
import java.io.File

/**
 * 上传头像的task
 *
 * */
internal class UploadHeadImageBlock(private val model: PersonalDataViewModel, private val file: File) {

    suspend operator fun invoke(): ImgDataBean = model.repository.uploadHeadImage(file)

}
