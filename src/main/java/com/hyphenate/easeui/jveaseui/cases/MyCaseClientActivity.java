/*
 * Hosts the client's case list fragment under the my-case title. It publishes itself in a static
 * field for as long as it is alive, which lets the case detail screen close it.
 */
package com.hyphenate.easeui.jveaseui.cases;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.HasTitleActivity;
import com.melsaza.lawyerclient.ui.cases.viewmodel.CaseListViewCModel;

/**
 * 我的案件
 */
public class MyCaseClientActivity extends HasTitleActivity<CaseListViewCModel> {

    /**
     * Set in onCreate and cleared in onDestroy; any code that reads it must check for null.
     */
    public static MyCaseClientActivity instance = null;
    private String consultId;
    private String groupName;

    @Override
    public Fragment getFragment() {
        return MyCaseClientFragment.getInstance();
    }

    @Override
    public CharSequence getTitleString() {
        return getString(R.string.my_case);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the reference exists before the base class builds the
        // screen and its fragment.
        instance = this;
        // The consult id and group name from the intent are kept in this activity only, since
        // getFragment creates the fragment without arguments.
        consultId = getIntent().getStringExtra("zconsultid");
        groupName = getIntent().getStringExtra("group_name");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void observe() {
    }

    @Override
    public Class<CaseListViewCModel> viewModelClass() {
        return CaseListViewCModel.class;
    }
}
