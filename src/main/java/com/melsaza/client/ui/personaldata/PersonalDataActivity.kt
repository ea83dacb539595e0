/*
 * Shows and edits the user's profile: head image, nickname, sex and area. initView binds the views
 * and click handlers, and initData then fills them from UserInfoStore, so initView must run first
 * or the lateinit views are unset. observe connects the view model's area, picked-area and loading
 * LiveData, plus the "data_nick" bus event, to small observer classes that receive this activity.
 * The area picker asks the view model for areas, feeds picked entries back through onAreaPicked,
 * and writes the final three-level choice into province, city and district. Saving is triggered by
 * the title bar's right button through SaveProfileClickListener.
 */
package com.melsaza.client.ui.personaldata

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.easeui.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melsaza.basecomponent.base.BaseVmActivity
import com.melsaza.basecomponent.bean.AreaBean
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.basecomponent.view.AppTitleBar
import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel
import app.core.activity.ActivityStack
import app.personaldata.listener.AlterResultObserver
import app.personaldata.listener.ListAdapterObserver
import app.personaldata.listener.ListAdapterRefreshObserver
import app.personaldata.listener.NickTextObserver
import app.personaldata.listener.PersonalDataCallback
import app.personaldata.listener.SaveProfileClickListener
import app.personaldata.task.LoadAreaCityBlock
import app.popup.area.CameraPhotoPopup
import app.popup.area.SelectAreaPopup
import app.popup.area.SexPopup
import app.ui.switchmap.ToastUtils

class PersonalDataActivity : BaseVmActivity<PersonalDataViewModel>(), View.OnClickListener,
    SelectAreaPopup.AreaSelectListener {

    override fun onAreasChanged(areas: List<AreaBean>) {
    }

    /**
     * Stays null until onActivityResult sees request 101 return RESULT_OK; it then holds the path
     * read from the result.
     */
    var cameraPath: String? = null

    /**
     * 昵称
     */
    lateinit var nicknameText: TextView

    /**
     * 性别
     */
    lateinit var sexText: TextView

    /**
     * 所在地区
     */
    private lateinit var addressText: TextView

    /**
     * 头像
     */
    private lateinit var headImage: ImageView
    private lateinit var areaRow: View

    private lateinit var titleBar: AppTitleBar

    override fun layoutRes(): Int {
        return R.layout.activity_persond_data_layout
    }

    /**
     * Sex falls back to "女" when the stored value is null or empty. The three area parts are
     * joined with no separator, so "A", "B", "C" display as "ABC".
     */
    override fun initData() {
        ToastUtils.loadImage(this, UserInfoStore.headImageUrl, headImage)
        nicknameText.text = UserInfoStore.nickName
        sexText.text = if (TextUtils.isEmpty(UserInfoStore.userSex)) "女" else UserInfoStore.userSex
        // Kept in fields so that onAreaSelectionDone can replace them and the label can be rebuilt
        // from them.
        province = UserInfoStore.province
        city = UserInfoStore.city
        district = UserInfoStore.district
        addressText.text = TextUtils.concat(province, city, district)
    }

    override fun initView() {
        titleBar = findViewById(R.id.appTitle)
        titleBar.setMainTitle(getString(R.string.edit_data))
        titleBar.setRightTitle(getString(R.string.confirm))
        // The confirm button on the right of the title bar gets a listener holding this activity.
        titleBar.setRightOnClick(SaveProfileClickListener(this))

        nicknameText = findViewById(R.id.tv_nick_value)
        sexText = findViewById(R.id.tv_gender)
        headImage = findViewById(R.id.iv_head_image)
        // The head image, nickname, sex and area rows all route to onClick, which tells them apart
        // by view id.
        findViewById<View>(R.id.headImageRow).setOnClickListener(this)
        findViewById<View>(R.id.nicknameRow).setOnClickListener(this)
        findViewById<View>(R.id.sexRow).setOnClickListener(this)
        areaRow = findViewById(R.id.areaRow)
        addressText = findViewById(R.id.locationValueText)
        areaRow.setOnClickListener(this)
    }

    /**
     * All observers are bound to this activity's lifecycle, so they only receive values while it
     * is active and are removed when it is destroyed.
     */
    override fun observe() {
        mViewModel.areaLiveData.observe(this, ListAdapterObserver(this))
        mViewModel.selectedAreaLiveData.observe(this,
            ListAdapterRefreshObserver(this)
        )

        // Listens for String events posted under the "data_nick" key on the app-wide event bus.
        LiveEventBus.get("data_nick", String::class.java)
            .observe(this, NickTextObserver(this))
        mViewModel.loadingLiveData.observe(this, AlterResultObserver(this))
    }

    override fun viewModelClass(): Class<PersonalDataViewModel> {
        return PersonalDataViewModel::class.java
    }

    private var sexPopup: SexPopup? = null

    private var photoPopup: CameraPhotoPopup? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled; the path comes from the extra
        // "CAMEAR_PATH" and replaces the displayed head image at once.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            cameraPath = data!!.getStringExtra("CAMEAR_PATH")
            ToastUtils.loadImage(this, cameraPath, headImage)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.headImageRow -> {
                // Each popup is created once and reused on later clicks; its listener is set again
                // after every show.
                if (photoPopup == null) {
                    photoPopup = CameraPhotoPopup(this)
                }
                photoPopup!!.showAtLocation(v, Gravity.BOTTOM)
                photoPopup!!.setListener(PersonalDataActivityHost(this))
            }

            // Opens EditTextActivity with an empty extras map; no result is read here.
            R.id.nicknameRow -> ActivityStack.instance.startActivity(EditTextActivity::class.java,
                HashMap())

            R.id.sexRow -> {
                if (sexPopup == null) {
                    sexPopup = SexPopup(this)
                }
                sexPopup!!.showAtLocation(v, Gravity.BOTTOM)
                sexPopup!!.setListener(PersonalDataCallback(this))
            }

            R.id.areaRow -> {
                // The picker and its seed list are built only on the first click. The seed holds
                // three placeholder levels, and only the first is flagged true.
                if (areaPicker == null) {
                    if (areaList == null) {
                        areaList = ArrayList()
                        areaList!!.add(AreaBean("", 0, 1, "省份", "", true))
                        areaList!!.add(AreaBean("", 1, 2, "城市", "", false))
                        areaList!!.add(AreaBean("", 2, 3, "区县", "", false))
                    }
                    areaPicker = SelectAreaPopup(this, areaList!!)
                    areaPicker!!.setListener(this)
                }

                // Runs on every open. getArea first clears areaLiveData and then reloads it, so
                // each open starts from a fresh top-level list.
                mViewModel.getArea()
                areaPicker!!.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
        }

    }

    /**
     * Exposed as a plain field so the observer classes and Java code can reach the picker
     * directly.
     */
    @JvmField var areaPicker: SelectAreaPopup? = null

    private var areaList: MutableList<AreaBean>? = null

    var province: String? = null
    var city: String? = null
    var district: String? = null



    //region 选择地址
    override fun onAreaPicked(bean: AreaBean?) {
        // A null bean reloads the top-level list. Otherwise the old picked children are cleared,
        // so observers see null first, and LoadAreaCityBlock is launched for that bean.
        if (bean == null) {
            mViewModel.getArea()
        } else {
            mViewModel.selectedAreaLiveData.value = null
            mViewModel.launch(block = LoadAreaCityBlock(mViewModel, bean))
        }
    }

    /**
     * Expects at least three entries ordered province, city and district; a shorter list throws
     * IndexOutOfBoundsException. For example, names "A", "B", "C" set the label to "ABC".
     */
    override fun onAreaSelectionDone(list: MutableList<AreaBean>) {
        province = list[0].name
        city = list[1].name
        district = list[2].name
        addressText.text = TextUtils.concat(province, city, district)
    }

    //endregion

    /** 拍照/相册回调：弹窗经由它向本页申请权限并启动选图 */
    class PersonalDataActivityHost(@JvmField val activity: PersonalDataActivity) : CameraPhotoPopup.CameraPhotoListener
}
