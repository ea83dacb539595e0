/*
 * Shows a paged list of lawyers below two header cards: a banner card and a card with sort and
 * screening controls and a group section. searchBean holds the current query. Filter and sort
 * events from the event bus, the sort popup and location events all change searchBean and then
 * call refresh. refresh reloads the banners, the lawyers and the spellGroups data through
 * HomeModel, using the selected city and province. HomeModel's LiveData fills the header cards,
 * and conversationData opens a chat with selectedLawyer, which item clicks and
 * LawyerItemChildClickListener set before they leave the list.
 */
package app.home.data

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.baidu.location.BDLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeui.location.utils.LocationUtil
import com.hyphenate.easeui.utils.LauchWay
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.client.R
import com.melsaza.client.bean.APISearchBean
import com.melsaza.client.bean.RecommendLawerBean
import com.melsaza.client.ui.home.adapter.LawyerAdapter
import com.melsaza.client.ui.home.view.HomeBannerConsultationLawsuitCardView
import com.melsaza.client.ui.home.view.HomeLocationSearchCardView
import com.melsaza.client.ui.home.view.LegalWeldeLixCard
import com.melsaza.client.ui.home.viewmodel.HomeModel
import com.melsaza.client.ui.lawyerdetail.LawyerDetailActivity
import e.a.a.a.spacing.ItemSpacingDecoration
import app.base.ui.BaseListFragment
import app.callback.StringCallback
import app.core.activity.ActivityStack
import app.filter.SortPopup

class HomeLawyerListFragment: BaseListFragment<RecommendLawerBean, HomeModel>() {

    /**
     * The lawyer last tapped or contacted; the conversationData observer uses its Phone to open
     * the chat. While it is null, conversation results open nothing.
     */
    var selectedLawyer: RecommendLawerBean? = null
    /**
     * Passed as the last argument when LawyerItemChildClickListener creates a conversation.
     */
    var consultType = 1
    /**
     * ScreeningDialogFactory builds the dialog on first use, and this same instance is shown each
     * time screening is chosen.
     */
    private val screeningDialog by lazy(ScreeningDialogFactory)
    /**
     * The query shared by every handler; all eleven constructor arguments start as null.
     */
    var searchBean = APISearchBean(
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )
    override fun layoutRes(): Int {
        return R.layout.home_lawyers_fragment
    }

    override fun viewModelClass(): Class<HomeModel> {
        return HomeModel::class.java
    }

    /**
     * lazy also caches a null result, so a card first read without a context stays null, and the
     * !! in getHeadView then throws.
     */
    private val weldeLixCard by lazy {
        context?.let { LegalWeldeLixCard(it) }
    }

    private val bannerCard by lazy {
        context?.let { HomeBannerConsultationLawsuitCardView(this, it) }
    }
    private val sortPopup by lazy {
        context?.let { SortPopup(it) }
    }
    override fun initView() {
        super.initView()
        val permissionList = java.util.ArrayList<String>()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Only fine location is requested; LocationPermissionCallback starts locating if it is
        // granted.
        requestPermission(permissionList, LocationPermissionCallback)
        // Taps on a row's avatar and consult button go to a listener that writes selectedLawyer
        // back into this fragment.
        mAdapter?.setOnItemChildClickListener(LawyerItemChildClickListener(this))
        // The last argument is the header count. Calling getHeadView here builds both lazy header
        // cards.
        mRecyclerView.addItemDecoration(ItemSpacingDecoration( //设置item之间的边距
            ActivityStack.getContext().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_0).toInt(),
            ActivityStack.getContext().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_24).toInt(),
            ActivityStack.getContext().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_30).toInt(),
            ActivityStack.getContext().resources.getDimension(com.hyphenate.easeui.R.dimen.dp_34).toInt() ,
            getHeadView().size
        ))
        weldeLixCard?.apply {
            // The card reports which control was tapped as a string. "sort" drops the popup below
            // the card, "screening" opens the dialog, and any other value does nothing.
            sortView.listener = object : StringCallback {
                override fun onResult(type: String?) {
                   if(TextUtils.equals(type, "sort")){
                       sortPopup?.showAsDropDown(weldeLixCard)
                   }else if(TextUtils.equals(type, "screening")){
                       // show commits a fragment transaction and can throw, for example after the
                       // state is saved; the exception is only printed.
                       try {
                           screeningDialog.show(parentFragmentManager,"ScreeningDialog")
                       } catch (e: Exception) {
                           e.printStackTrace()
                       }
                   }
                }
            }
        }
    }

    /**
     * Each call builds a new list, but it holds the same two lazy card instances.
     */
    override fun getHeadView(): MutableList<View> {
        return arrayOf(
            bannerCard!!,
            weldeLixCard!!
        ).toMutableList()
    }

    override fun getAdapter(): JVBaseAdapter<RecommendLawerBean> {
        return LawyerAdapter(1)
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get(
            "HomeFilterSearch",
            APISearchBean::class.java
        ).observe(
            this
        ) {
            // The incoming bean becomes the whole query, but the current sort is copied into it
            // first, so a filter change keeps the chosen order. The incoming object itself is
            // modified.
            searchBean = it.apply { sort = searchBean.sort }
            refresh(false)
        }
        LiveEventBus.get("HomeSortSearch", String::class.java).observe(this){
            // Only the sort changes; apply modifies the same object, so the reference stays the
            // same.
            searchBean = searchBean.apply { sort = it }
            refresh(false)
        }
        sortPopup?.listener = object :SortPopup.SortListener{
            override fun onSortSelected(sortName: String) {
                weldeLixCard?.apply {
                    setSort(sortName)
                }
                // The two known popup labels map to "goodEvaluate" and "serverTime"; any other
                // label sets sort to null.
                searchBean.sort =
                    when {
                        TextUtils.equals(sortName,"好评最多")->{
                            "goodEvaluate"
                        }

                        TextUtils.equals(sortName,"服务时长")->{
                            "serverTime"
                        }
                        else->{
                            null
                        }
                    }

                refresh(false)
            }
        }
        mViewModel.banners.observe(this, Observer {
            // A null banner value is skipped, so the banners already shown stay in place.
            if (it != null) {
                bannerCard?.apply{
                    bindData(it)
                }
            }
        })
        val locationData: Observable<String> =
            LiveEventBus.get("location_data", String::class.java)
        // This handler and the "baidu_location" and "select_location" handlers do the same thing
        // (the last one shows the chosen city). They update the city label only when a city is
        // known, then always reload.
        locationData.observe(this,  {
            // The event payload is ignored. This label uses getCity, but refresh still queries
            // with the selected city from getCitySelect.
            val city = LocationUtil.getCity()
            if (city != null) {
                requireView().findViewById<HomeLocationSearchCardView>(R.id.locationSearch).setCity(
                    city
                )
            }
            refresh(false)
        })

        mViewModel.conversationData.observe(this, {
            // the consult_id entry is read, its value is not used here
            it.get("consult_id").asString
            // The chat target is the lawyer's Phone.
            selectedLawyer?.let { lawyer ->
                LauchWay.goChat(lawyer.Phone)
            }
        })
        val baiduLocation: Observable<BDLocation> =
            LiveEventBus.get("baidu_location", BDLocation::class.java)
        baiduLocation.observe(this,  {
            val city = LocationUtil.getCity()
            if (city != null) {
                requireView().findViewById<HomeLocationSearchCardView>(R.id.locationSearch).setCity(
                    city
                )
            }
            refresh(false)
        })
        LiveEventBus.get("select_location", Any::class.java).observe(this,  {
            // This reads the selected city, the same value refresh puts into searchBean.
            val city = LocationUtil.getCitySelect()
            if (city != null) {
                requireView().findViewById<HomeLocationSearchCardView>(R.id.locationSearch).setCity(
                    city
                )
            }
            refresh(false)
        })

        mViewModel.spellGroups.observe(this, Observer {
            // With exactly one group the card gets setIsSingle(true). An empty list only hides the
            // group section and leaves the adapter's old data as it was.
            if(it.isNotEmpty()){
                weldeLixCard?.apply{
                    setIsSingle(it.size == 1)
                    adapter.setNewData(it)
                    setGroupVisibility(true)
                }
            }else{
                weldeLixCard?.apply{
                    setGroupVisibility(false)
                }
            }

        })
    }

    /**
     * Only the lawyer request receives isRefresh; the banners and group data reload on every call.
     * Each call overwrites searchBean's city and province with the selected location, which
     * replaces any values from a filter event.
     */
    override fun refresh(isRefresh: Boolean) {
        mViewModel.getBannerList()
        searchBean.city = LocationUtil.getCitySelect()//设置查询的城市
        searchBean.province = LocationUtil.getProvinceSelect()//设置查询的省份
        mViewModel.getAuthenticationLawyer(isRefresh, searchBean)
        mViewModel.getWeldeLixList()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClick(adapter, view, position)
        //跳转到律师详情页
        adapter.getItem(position)?.also {
            // Only RecommendLawerBean items are handled. The lawyer is stored before the detail
            // page opens, and its Id is passed as the "id" text extra.
            if(it is RecommendLawerBean){
                selectedLawyer = it
                ActivityStack.startActivity(LawyerDetailActivity::class.java, mapOf("id" to it.Id.toString()))
            }

        }
    }


    override fun openLoadMore() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
