/*
 * Lets the user edit a nickname. initView finds the title bar, text field and clear button, and
 * fills the field from UserInfoStore when logged in. It gives SaveNickListener and
 * ClearTextListener this Activity for the save and clear taps. The clear button's visibility
 * follows the field's content: it is set once at startup and again after every text change through
 * a TextWatcher. initData and observe do nothing, and PersonalDataViewModel is the ViewModel class
 * handed to the base.
 */
package com.melsaza.client.ui.personaldata;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.base.BaseVmActivity;
import com.melsaza.basecomponent.store.LoginStatusKt;
import com.melsaza.basecomponent.store.UserInfoStore;
import com.melsaza.basecomponent.view.AppTitleBar;
import com.melsaza.client.ui.personaldata.personalviewmodel.PersonalDataViewModel;

import app.personaldata.listener.ClearTextListener;
import app.personaldata.listener.SaveNickListener;

/**
 * 编辑昵称所在的 Activity
 */
public class EditTextActivity extends BaseVmActivity<PersonalDataViewModel> {

    /**
     * 自定义标题栏
     */
    public AppTitleBar titleBar;

    /**
     * 输入内容的 EditText
     */
    public EditText editText;

    /**
     * 清除内容的 ImageView
     */
    public ImageView clearButton;

    // region ViewModel 相关方法

    /**
     * @return ViewModel 的字节码文件
     */
    @Override
    public Class viewModelClass() {
        return PersonalDataViewModel.class;
    }

    // endregion


    // region 继承类的方法

    /**
     * 加载数据
     */
    @Override
    public void initData() {

    }

    /**
     * @return 布局资源文件 Id
     */
    @Override
    public int layoutRes() {
        return R.layout.activity_edit_text;
    }

    /**
     * 加载视图
     */
    @Override
    public void initView() {
        // These ids must exist in R.layout.activity_edit_text, because findViewById returns null
        // for a missing id and the calls that follow would throw.
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightTitle(getString(R.string.finish));
        editText = findViewById(R.id.et_name);
        clearButton = findViewById(R.id.tv_delete);

        //判断是否登录
        if (LoginStatusKt.isLogin()) {
            //设置 editText的显示
            editText.setText(TextUtils.isEmpty(UserInfoStore.INSTANCE.getClientName()) ? "" : UserInfoStore.INSTANCE.getClientName());
        }

        //设置删除按钮的可见或不可见
        if (editText.getText().length() > 0) {
            // This only shows the button when the field starts with text. With no text, the button
            // keeps the visibility the layout gives it.
            clearButton.setVisibility(View.VISIBLE);
        }

        //设置保存点击事件
        titleBar.setRightOnClick(new SaveNickListener(this));
        //清除 EditText 点击事件
        clearButton.setOnClickListener(new ClearTextListener(this));
        //添加 TextWatcher
        editText.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts. This callback and onTextChanged are required by
            // TextWatcher and left empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the button's space, so the field does not shift as the text
                // switches between empty and non-empty. For example, deleting the last character
                // hides the button, and typing one character shows it again.
                clearButton.setVisibility(editText.getText().toString().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    /**
     * 观察数据
     */
    @Override
    public void observe() {

    }

    // endregion

}
