/*
 * Shows one case's details to the client and lets them pay its current installment through the
 * WXPay payment way. initView reads the case id and builds a two-page pager for progress and
 * payment info. initData shows a provisional status and then asks the view model for the case.
 * When the case arrives, observe fills the header, binds both pages and runs setData, which
 * decides whether paying is allowed. Paying fetches a PayBean and launches the payment. A success
 * on the shared pay-result event then records a case deposit from the fields stored earlier and
 * reloads the case.
 */
package com.hyphenate.easeui.jveaseui.cases;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.cases.viewmodel.CaseDetailClientViewModel;
import com.hyphenate.easeui.jveaseui.userutils.JVEaseUserHelper;
import com.hyphenate.easeui.jveaseui.userutils.JVGroupEaseUserOperation;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.LauchWay;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melsaza.basecomponent.base.BaseVmActivity;
import com.melsaza.basecomponent.bean.AddCaseDepositBean;
import com.melsaza.basecomponent.bean.CaseDetailClientBean;
import com.melsaza.basecomponent.store.UserInfoStore;
import com.pay.Pay;
import com.pay.PayBean;
import com.pay.PayFactory;
import com.pay.PayTypeKt;
import com.pay.WXPay;

import app.image.combine.builder.GroupAvatarBuilder;
import app.image.combine.layout.GroupAvatarLayout;

import app.core.AppGlobals.ServiceType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件详情
 */
public class CaseDetailsClientActivity extends BaseVmActivity<CaseDetailClientViewModel>
        implements View.OnClickListener {

    /**
     * Gates the pay button: it stays false until setData sees a status other than 10, so taps made
     * before the case loads do nothing.
     */
    private boolean isClickable = false;
    private Context mContext;
    private String caseId;
    private TextView tv_desc, tv_status, tv_pay, tv_name, tv_price;
    private ImageView img_icon;
    private TextView tv_connect;
    private TextView tv_pay_content;
    private TextView tv_pay_money;
    private TextView tv_total_money;
    //进度
    private View indicate_progress, indicate_state;
    private LinearLayout ll_pay_process;
    private List<Fragment> mFragments;
    private ViewPager mViewPager;
    private CaseDetailsPagerClientFragment caseDetailsPagerFragmentL, caseDetailsPagerFragmentR;
    private String groupId, groupName;

    /**
     * Amount of the current installment, taken from getCurrentPay; it is sent to pay and later
     * written into the deposit record.
     */
    private int payMoney;

    /**
     * Id of the current installment, used as the first field of the deposit record.
     */
    private int case_file_id;
    private String consult_id;
    /**
     * Prepay id from the last PayBean, kept so a later payment success can be tied to it in the
     * deposit record.
     */
    private String order_number;
    private int lawerid;
    private String remark;//留言备注


    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        caseDetailsPagerFragmentL = CaseDetailsPagerClientFragment.getInstance(0, caseId);
        caseDetailsPagerFragmentR = CaseDetailsPagerClientFragment.getInstance(1, caseId);
        list.add(caseDetailsPagerFragmentL);
        list.add(caseDetailsPagerFragmentR);
        return list;
    }

    /**
     * Refreshes the header from a loaded case and stores everything the deposit record needs
     * later. The status check picks between two states. Any status other than 10, for example 1,
     * shows the installment panel and a blue button and enables paying. Status 10 hides the panel
     * and shows a grey paid button.
     */
    private void setData(CaseDetailClientBean bean) {
        tv_price.setText(getString(R.string.price_des) + bean.getMoney());
        tv_total_money.setText("￥" + bean.getMoney());
        groupId = bean.getGroup_id();
        int status = bean.getStatus();
        if (status != 10) {
            isClickable = true;
            ll_pay_process.setVisibility(View.VISIBLE);
            tv_pay_content.setText(bean.getCurrentPay().getContent());
            payMoney = bean.getCurrentPay().getMoney();
            tv_pay_money.setText("￥" + payMoney);
            case_file_id = bean.getCurrentPay().getId();
            tv_pay.setText(getString(R.string.go_pay));
            tv_pay.setBackgroundColor(Color.parseColor("#ff2295ff"));
        } else {
            isClickable = false;
            ll_pay_process.setVisibility(View.GONE);
            tv_pay.setText(getString(R.string.has_pay));
            tv_pay.setBackgroundColor(Color.parseColor("#999999"));
        }
        // Status 10 falls through to the ended label, the same as any other value besides 0 and 1.
        if (status == 0) {
            tv_status.setText("待确认");
        } else if (status == 1) {
            tv_status.setText("已确认");
        } else {
            tv_status.setText("已结束");
        }
        // The group id serves both as the chat target and as the consult id for the avatar lookup
        // and the deposit record.
        consult_id = bean.getGroup_id();
        // getLawerid must hold a decimal integer string, because parseInt throws on anything else.
        lawerid = Integer.parseInt(bean.getLawerid());
        remark = bean.getRemark();
        //显示头像和标题
        JVEaseUserHelper helper = new JVEaseUserHelper(new JVGroupEaseUserOperation());
        // The callback is where groupName is set, and only when a user is found; without it the
        // connect button cannot open the chat.
        helper.getEaseUserInfo(consult_id, false, new EaseUserUtils.EaseUserCallBack() {
            @Override
            public void userCallBack(EaseUser user) {
                helper.getmViewHolder();
                if (user == null) {
                    img_icon.setImageResource(R.drawable.ease_default_avatar);
                } else {
                    String avatar = user.getAvatar();
                    String nickname = user.getNickname();
                    tv_name.setText(nickname);
                    groupName = nickname;
                    try {
                        // The avatar is first treated as a JSON array of image URLs. If parsing or
                        // the String cast throws, the catch loads the raw avatar value as a single
                        // image instead.
                        JSONArray array = JSON.parseArray(avatar);
                        // Caps the array at four entries. For example, six URLs give size 4, and
                        // the loop breaks at i = 4, so only the first four are copied.
                        int size = Math.min(array.size(), 4);
                        String[] userAvatars = new String[size];
                        for (int i = 0; i < array.size(); i++) {
                            if (i > 3)//最多显示4个
                                break;
                            userAvatars[i] = (String) array.get(i);
                        }

                        // No URLs gives the default avatar, one URL is loaded directly, and two to
                        // four are combined into a single grid image the size of dp_90.
                        if (size == 0) {
                            img_icon.setImageResource(R.drawable.ease_default_avatar);
                        } else if (size == 1) {
                            EaseUserUtils.loadImage(mContext, userAvatars[0], img_icon);
                        } else {
                            GroupAvatarBuilder avatarBuilder = new GroupAvatarBuilder(mContext);
                            avatarBuilder.layoutManager = new GroupAvatarLayout();
                            avatarBuilder.setSize((int) mContext.getResources().getDimension(R.dimen.dp_90));
                            avatarBuilder.urls = userAvatars;
                            avatarBuilder.count = size;
                            avatarBuilder.placeholder = R.drawable.base_image_placeholder_png;
                            avatarBuilder.imageView = img_icon;
                            avatarBuilder.build();
                        }
                    } catch (Exception e) {
                        EaseUserUtils.loadImage(mContext, avatar, img_icon);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Sets a status label from the list's string extra so something shows before the network
        // result. setData overwrites it once the case loads.
        String status = getIntent().getStringExtra("status");
        if ("0".equals(status)) {
            tv_status.setText("待确认");
        } else if ("1".equals(status)) {
            tv_status.setText("已确认");
        } else {
            tv_status.setText("已结束");
        }
        // The case is bound into both pages, which the pager makes on its first layout.
        mViewPager.post(() -> mViewModel.getCase(caseId));
    }

    @Override
    public void initView() {
        mContext = this;
        // Must be read before getFragment below, since both pages receive this id as an argument.
        caseId = getIntent().getStringExtra("id");
        tv_desc = findViewById(R.id.tv_content);
        tv_status = findViewById(R.id.tv_status);
        tv_pay = findViewById(R.id.tv_pay);
        tv_pay.setOnClickListener(this);
        img_icon = findViewById(R.id.img_icon);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        tv_connect = findViewById(R.id.tv_connect);
        tv_connect.setOnClickListener(this);
        ll_pay_process = findViewById(R.id.ll_pay_process);
        tv_pay_content = findViewById(R.id.tv_pay_content);
        tv_pay_money = findViewById(R.id.tv_pay_money);
        tv_total_money = findViewById(R.id.tv_total_money);

        findViewById(R.id.tv_progress).setOnClickListener(this);
        findViewById(R.id.tv_pay_state).setOnClickListener(this);
        findViewById(R.id.ll_back).setOnClickListener(this);
        indicate_progress = findViewById(R.id.indicate_progress);
        indicate_state = findViewById(R.id.indicate_state);
        mViewPager = findViewById(R.id.viewpager);
        // Page 0 is the progress list and page 1 the payment list. The adapter returns these same
        // two instances, which observe later binds by field.
        mFragments = getFragment();
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }
        });
        // Keeps the two tab underlines in step when the user swipes; onClick does the same when a
        // tab is tapped.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    indicate_progress.setVisibility(View.VISIBLE);
                    indicate_state.setVisibility(View.GONE);
                } else {
                    indicate_state.setVisibility(View.VISIBLE);
                    indicate_progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.jv_activity_case_details;
    }

    @Override
    public Class<CaseDetailClientViewModel> viewModelClass() {
        return CaseDetailClientViewModel.class;
    }

    @Override
    public void observe() {
        // A null bean is ignored. Otherwise both pages are bound before setData, and bindData
        // needs each page's footer cards to exist already, which is why initData delays the first
        // request.
        mViewModel.getCaseDetail().observe(this, new Observer<CaseDetailClientBean>() {
            @Override
            public void onChanged(CaseDetailClientBean bean) {
                if (bean != null) {
                    tv_desc.setText(bean.getWeituocontent());
                    caseDetailsPagerFragmentL.bindData(bean);
                    caseDetailsPagerFragmentR.bindData(bean);
                    setData(bean);
                }
            }
        });
        //获取服务支付参数去支付
        mViewModel.getPayBean().observe(this, new Observer<PayBean>() {
            @Override
            public void onChanged(PayBean payBean) {
                // Always pays through WXPay. The prepay id is saved, and the bean is tagged with
                // the CASE service type before the payment starts.
                Pay pay = PayFactory.INSTANCE.getPayWay(WXPay.class);
                order_number = payBean.getPrepayid();//保存第三方id，用来进行案件保证金确认
                payBean.setPayType(ServiceType.CASE);
                pay.goPay(CaseDetailsClientActivity.this, payBean);
            }
        });

        // Code 0 counts as success and any other value as failure.
        LiveEventBus.get("wx_pay_result", int.class).observe(CaseDetailsClientActivity.this,
                payResult -> {
                    if (payResult == 0) {
                        //通过接口返回的信息判断，提交第三方参数
                        Toast.makeText(mContext, getString(R.string.pay_success), Toast.LENGTH_SHORT).show();
                        // A success from another kind of payment shows the toast but records no
                        // case deposit.
                        if (PayTypeKt.getCurrentPayWay() == ServiceType.CASE) {
                            // Field order follows the AddCaseDepositBean constructor: installment
                            // id, 0, current user id, lawyer id, amount, prepay id, two fixed
                            // codes, remark, a fixed title and the consult id. Every value except
                            // the 0 is passed as a string.
                            AddCaseDepositBean addCaseDepositBean = new AddCaseDepositBean(case_file_id + "", 0,
                                    UserInfoStore.INSTANCE.getUserId(), lawerid + "",
                                    payMoney + "", order_number, "1", "5", remark, "案件委托", consult_id);
                            mViewModel.addCaseDeposit(addCaseDepositBean);
                        }
                    } else {
                        Toast.makeText(mContext, getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
                    }
                });

        // Another screen can post true here to force a reload of the case.
        LiveEventBus.get("case_refresh", boolean.class).observe(CaseDetailsClientActivity.this,
                isFresh -> {
                    if (isFresh) {
                        mViewModel.getCase(caseId);
                    }
                });

        // On success the case is fetched again, so setData shows the next installment or the paid
        // state.
        mViewModel.getAddCaseDeposit().observe(CaseDetailsClientActivity.this,
                success -> {
                    if(success) {
                        Toast.makeText(mContext,"成功",Toast.LENGTH_SHORT).show();
                        mViewModel.getCase(caseId);
                    }else{
                        Toast.makeText(mContext,"失败",Toast.LENGTH_SHORT).show();
                    }
                }
        );

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_progress) {
            indicate_progress.setVisibility(View.VISIBLE);
            indicate_state.setVisibility(View.GONE);
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.tv_pay_state) {
            indicate_state.setVisibility(View.VISIBLE);
            indicate_progress.setVisibility(View.GONE);
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_pay) {
            //支付保证金
            if (isClickable) {
                // The amount is the whole-number installment from setData, wrapped in BigDecimal
                // for the view model.
                mViewModel.pay(new BigDecimal(payMoney), "案件委托费用");
            }
        } else if (id == R.id.tv_connect) {
            //我的案件页面还在时关闭它和当前页面
            if (MyCaseClientActivity.instance != null) {
                // Closing both screens drops the user back below the case list, which presumably
                // is the chat the list was opened from.
                MyCaseClientActivity.instance.finish();
                finish();
            } else {
                // Without a group id and a group name, which come from the loaded case and the
                // avatar lookup, a tap does nothing.
                if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(groupName)) {
                    //跳转到群聊
                    LauchWay.INSTANCE.goChat(groupId, groupName);
                }
            }
        }
    }
}
