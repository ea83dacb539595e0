/*
 * A titled screen that hosts a CFeedbackFragment under a fixed title and uses the plain
 * BaseViewModel. Because initData and observe are empty, the activity adds no data loading or
 * observers of its own.
 */
package com.melsaza.client.ui.feedback;

import androidx.fragment.app.Fragment;

import com.melsaza.basecomponent.base.BaseViewModel;
import com.melsaza.basecomponent.base.HasTitleActivity;

import app.feedback.ui.CFeedbackFragment;

public class CFeedBackActivity extends HasTitleActivity<BaseViewModel> {

    @Override
    public Fragment getFragment() {
        // Each call builds a new fragment instance.
        return new CFeedbackFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void observe() {

    }

    @Override
    public Class<BaseViewModel> viewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public CharSequence getTitleString() {
        // A fixed Chinese title meaning "feedback".
        return "意见反馈";
    }
}
