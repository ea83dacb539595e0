package com.melsaza.client.ui.weldelix;

import androidx.fragment.app.Fragment;

import com.melsaza.basecomponent.base.BaseViewModel;
import com.melsaza.basecomponent.base.HasTitleActivity;
import com.melsaza.client.R;

import app.weldelix.detail.AllWeldeLixListFragment;

/**
 * 所有拼团页 Activity
 */
public class AllWeldeLixActivity extends HasTitleActivity<BaseViewModel> {

    // region 继承类的方法

    /**
     * @return ViewModel 的字节码文件
     */
    @Override
    public Class<BaseViewModel> viewModelClass() {
        return BaseViewModel.class;
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {

    }

    /**
     * 观察数据
     */
    @Override
    public void observe() {

    }

    /**
     * @return Fragment 对象
     */
    @Override
    public Fragment getFragment() {
        // Returns a new AllWeldeLixListFragment on each call.
        return new AllWeldeLixListFragment();
    }

    /**
     * @return 标题栏显示内容 String
     */
    @Override
    public CharSequence getTitleString() {
        // The title comes from a string resource, so it is the same on every launch regardless of
        // intent extras.
        return getString(R.string.spell_group_all);
    }

    // endregion
}
