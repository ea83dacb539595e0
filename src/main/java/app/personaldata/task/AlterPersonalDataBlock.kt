/*
 * Updates the profile: uploads the head image first if a file is given, then sends all fields with
 * the resulting image URL.
 */
package app.personaldata.task

import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel
import com.melsaza.client.ui.personaldata.personalviewmodel.repository
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * 修改头像并修改信息的task
 *
 * */
internal class AlterPersonalDataBlock(
    private val model: PersonalDataViewModel,
    private val file: File?,
    private val image: Ref.ObjectRef<String?>,
    private val nick: String,
    private val sex: String,
    private val province: String?,
    private val city: String?,
    private val area: String?
) : suspend () -> Unit {

    override suspend fun invoke() {
        file?.let {
            val result = model.async { UploadHeadImageBlock(model, file).invoke() }
            // Stores the uploaded URL in the shared reference, which the error handler reads too;
            // without a file the URL passed in stays.
            image.element = result.await().imageUrl
        }

        model.repository.alterPersonalData(image.element, nick, sex, province, city, area)

    }
}
