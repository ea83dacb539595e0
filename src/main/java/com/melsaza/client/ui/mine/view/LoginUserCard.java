/*
 * A profile header card that shows a logged-in group (head image and nickname from UserInfoStore)
 * or a logged-out group, chosen by LoginStatusKt.isLogin(). The data passed to bindData is
 * ignored, since the state is read from the stores at bind time, so bindData must be called again
 * after a login or logout to refresh the card. The login link and personal-data link open their
 * activities, and the login image opens login only when the user is logged out.
 */
package com.melsaza.client.ui.mine.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.store.LoginStatusKt;
import com.melsaza.basecomponent.store.UserInfoStore;
import com.melsaza.basecomponent.view.JVBaseCard;
import com.melsaza.client.ui.login.LoginActivity;
import com.melsaza.client.ui.personaldata.PersonalDataActivity;

import app.core.activity.ActivityStack;
import app.ui.switchmap.ToastUtils;

import java.util.HashMap;

public class LoginUserCard extends JVBaseCard implements View.OnClickListener {

    public ImageView loginView;
    public ImageView headImageView;
    public TextView nickNameView;
    public Group loggedInGroup;
    public Group loggedOutGroup;

    public LoginUserCard(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        loggedInGroup = findViewById(R.id.group_logged_in);
        loggedOutGroup = findViewById(R.id.group_logged_out);
        nickNameView = findViewById(R.id.tv_name);
        headImageView = findViewById(R.id.iv_head_image);
        loginView = findViewById(R.id.login);
        // The login image starts hidden.
        loginView.setVisibility(View.GONE);
        // This is the initial bind; an empty string is passed because bindData ignores its
        // argument.
        bindData("");
    }

    @Override
    public void registerListener() {
        findViewById(R.id.login).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.message_layout).setOnClickListener(this);
        findViewById(R.id.tv_personal_data).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_login_user;
    }

    @Override
    public void bindData(Object data) {
        // Login state is checked on every bind, so the card reflects the state at that moment.
        if (LoginStatusKt.isLogin()) {
            loggedInGroup.setVisibility(VISIBLE);
            loggedOutGroup.setVisibility(GONE);
            // Loads the stored head image URL into the avatar view.
            ToastUtils.loadImage(getContext(), UserInfoStore.INSTANCE.getHeadImageUrl(), headImageView);
            nickNameView.setText(UserInfoStore.INSTANCE.getNickName());
        } else {
            // When logged out, the head image and nickname views are left untouched and only
            // hidden with their group.
            loggedInGroup.setVisibility(GONE);
            loggedOutGroup.setVisibility(VISIBLE);
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks are dispatched by view id; an id with no matching case does nothing.
        switch (id) {
            case R.id.tv_login:
                ActivityStack.INSTANCE.startActivity(LoginActivity.class, new HashMap<String, Object>());
                break;
            case R.id.tv_personal_data:
                ActivityStack.INSTANCE.startActivity(PersonalDataActivity.class, new HashMap<String, Object>());
                break;
            case R.id.login:
                // Tapping the image while already logged in does nothing.
                if (!LoginStatusKt.isLogin()) {
                    ActivityStack.INSTANCE.startActivity(LoginActivity.class, new HashMap<String, Object>());
                }
                break;
        }
    }
}
