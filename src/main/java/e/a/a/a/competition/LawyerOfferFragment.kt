/*
 * Shows the lawyer offers for one competition order. initData parses the order from the "bean"
 * argument JSON and binds it to a header card. refresh then requests that order's offers through
 * LawyerOfferCoroutine. initView makes the status bar immersive, places the refresh spinner below
 * the bars, and fades the title bar in as the header scrolls away. Tapping an offer launches
 * CreateConversationCoroutine, and each JsonObject emitted on offerState opens a group chat. order
 * must be set in initData before refresh runs, or no offers load.
 */
package e.a.a.a.competition

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ui.BaseListFragment
import competition.order.data.CreateConversationCoroutine
import competition.order.data.LawyerOfferCoroutine
import app.core.AppGlobals
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hyphenate.easeui.utils.LauchWay
import com.melsaza.basecomponent.base.JVBaseAdapter
import com.melsaza.basecomponent.store.UserInfoStore
import com.melsaza.client.R
import com.melsaza.client.bean.CItemCompetitionOrder
import com.melsaza.client.bean.LawyerOfferBean
import com.melsaza.client.ui.competition.adapter.CompetitionOrderLawyersAdapter
import com.melsaza.client.ui.competition.view.CompetitionOrderInfoCardView
import com.melsaza.client.ui.competition.viewmodel.CompetitionOrderLawyerOfferModel
import com.gyf.immersionbar.ImmersionBar

class LawyerOfferFragment : BaseListFragment<LawyerOfferBean, CompetitionOrderLawyerOfferModel>() {

    override fun getAdapter(): JVBaseAdapter<LawyerOfferBean> {
        return CompetitionOrderLawyersAdapter()

    }
    /**
     * initView looks up swipeRefreshLayout, titleLayout, backIcon, tv_title and ll_left in the
     * view, so this layout has to provide them.
     */
    override fun layoutRes(): Int {
        return R.layout.competition_order_lawyer_offfer
    }

    /**
     * Built on first read; it is null if the fragment has no context at that moment, and
     * getHeadView's !! then throws.
     */
    private val cardView by lazy {
        context?.let { CompetitionOrderInfoCardView(it) }
    }
    override fun getHeadView(): MutableList<View> {
        return mutableListOf(cardView!!)
    }

    /**
     * Written only by initData. While it is null, refresh returns without loading anything.
     */
    private var order: CItemCompetitionOrder? = null

    override fun initData() {
        super.initData()
        arguments?.getString("bean")?.let {
            order = Gson().fromJson(it, CItemCompetitionOrder::class.java)
        }
        order?.let {
            cardView?.bindData(it)
        }
    }
    override fun initView() {
        super.initView()
        val statusBar = ImmersionBar.with(this)
            .statusBarColor(R.color.status_bar_color).statusBarDarkFont(true, 0.2f)
            .titleBar(R.id.titleLayout)
        statusBar.init()

        // Status bar height, read from the system dimension resources
        val context: Context = AppGlobals.instance
        var statusBarHeight = 0
        // On Xiaomi devices the height comes from the public "status_bar_height" dimen by
        // identifier. Elsewhere it is read by reflection from the internal dimen class. Either
        // path keeps 0 when no positive resource id is found.
        statusBarHeight = if (Build.MANUFACTURER.lowercase() == "xiaomi")
        {
            val resourceId: Int = context.resources.getIdentifier(
                "status_bar_height",
                "dimen", "android"
            )
            if (resourceId > 0) {
                context.resources.getDimensionPixelSize(resourceId)
            } else statusBarHeight

        } else {

            try {
                val dimenClass = Class.forName("com.android.internal.R\$dimen")
                val dimen = dimenClass.newInstance()
                val field = dimenClass.getField("status_bar_height")
                // The field holds a resource id, parsed from its string form. Any failure is
                // caught and leaves statusBarHeight at 0.
                val heightId = field.get(dimen).toString().toInt()
                statusBarHeight = if (heightId > 0) context.resources.getDimensionPixelSize(heightId) else statusBarHeight
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The try block's result is discarded; the branch's value is this variable, which the
            // block may have updated.
            statusBarHeight
        }
        // Title bar plus status bar. For example, if dp_88 resolves to 264px and the status bar is
        // 72px, barsHeight is 336.
        val barsHeight = AppGlobals.instance.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_88).toInt() + statusBarHeight
        // The end offset is one more dp_88 past the start. With the example above, the spinner
        // starts at 336px and rests at 600px.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            // Keep the refresh spinner below the status bar and the title bar
            setProgressViewOffset(
                false,
                barsHeight,
                AppGlobals.instance.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_88).toInt() + barsHeight
            )
        }

        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Scroll distance in pixels over which the fade runs from none to full.
            private val threshold = AppGlobals.instance.resources.getDimension(com.hyphenate.easeui.R.dimen.dp_224)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                    // Fade the title bar in while the header scrolls out of view
                    val current = mAdapter?.headerLayout?.top?.toFloat()?.unaryMinus()
                    // The header's top turns negative as it scrolls up, so current is how far it
                    // has moved off screen; a null header skips the update.
                    current?.let { current ->

                            val dt = (if (current >threshold)threshold else current)*1f/threshold
                            // Goes from fully transparent at dt 0 to the solid title bar color at
                            // dt 1.
                            val bgColor = ColorUtils.blendARGB(
                                Color.TRANSPARENT, AppGlobals.instance.getColor(
                                R.color.title_bar_color), dt
                            )
                            // A new ImmersionBar is configured and applied on every scroll
                            // callback so the status bar color follows the title bar.
                            val statusBar = ImmersionBar.with(this@LawyerOfferFragment)
                            statusBar.barParams.statusBarColor = bgColor
                            statusBar.init()
                            requireView().findViewById<RelativeLayout>(R.id.titleLayout)
                                .setBackgroundColor(bgColor)
                            val titleBarColor = AppGlobals.instance.getColor(R.color.title_bar_color)
                            val iconColor = AppGlobals.instance.getColor(com.hyphenate.easeui.R.color.black)

                            // At dt 0 the icon and title take the title bar color over a
                            // transparent bar. At dt 1 they are black over the solid bar.
                            val blendedIconColor = ColorUtils.blendARGB(titleBarColor, iconColor, dt)

                            requireView().findViewById<ImageView>(R.id.backIcon)
                                .setImageTintList(ColorStateList.valueOf(blendedIconColor))
                            requireView().findViewById<TextView>(R.id.tv_title)
                                .setTextColor(blendedIconColor)

                    }

            }
        })
        // The back area closes the hosting activity, not just this fragment.
        requireView().findViewById<View>(R.id.ll_left).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<TextView>(R.id.tv_title).apply {
            text = "竞单详情"
        }

        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The tag must be a LawyerOfferBean, or the cast throws ClassCastException.
                val bean = view.tag as LawyerOfferBean
                // UserInfoStore.userId!! throws when no user is stored. The lawyer's hxuserid and
                // lawyerid identify who the conversation is with.
                mViewModel.launch(block = CreateConversationCoroutine(
                    mViewModel ,bean.hxuserid,UserInfoStore.userId!!,UserInfoStore.clinetHXId,UserInfoStore.clientName , 2, bean.lawyerid.toString(),1
                ))
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun openLoadMore(): Boolean = true

    override fun refresh(isRefresh: Boolean) {
        // The local copy shadows the field, so the non-null check carries into the coroutine's
        // argument.
        val order = order ?: return
        mViewModel.getListData(
            isRefresh, LawyerOfferCoroutine(
                mViewModel,
                order.id.toString()
            )
        )
    }

    override fun viewModelClass(): Class<CompetitionOrderLawyerOfferModel> {
        return CompetitionOrderLawyerOfferModel::class.java
    }

    override fun observe() {
        super.observe()
        // Observed with the fragment as lifecycle owner, so chats open only while the fragment is
        // active.
        mViewModel.offerState.observe(this,GroupChatObserver)
    }

    object GroupChatObserver : Observer<JsonObject> {
        override fun onChanged(t: JsonObject) {
            // Both keys are read exactly as written. A missing key makes get return null, and
            // asString then throws.
            val groupId = t.get("group_id").asString
            val groupName = t.get("group_Name").asString
            LauchWay.goChat(groupId,groupName)
        }

    }
}
