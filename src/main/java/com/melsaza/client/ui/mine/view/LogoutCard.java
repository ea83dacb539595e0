/*
 * A card that inflates card_logout and exposes its commit button. initView, registerListener and
 * bindData are empty, so the caller supplies the logout action through setOnLogoutClick.
 */
package com.melsaza.client.ui.mine.view;

import android.content.Context;
import android.view.View;

import com.hyphenate.easeui.R;
import com.melsaza.basecomponent.view.JVBaseCard;

public class LogoutCard extends JVBaseCard {

    public LogoutCard(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void registerListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.card_logout;
    }

    @Override
    public void bindData(Object data) {

    }

    public void setOnLogoutClick(View.OnClickListener onLogoutClick) {
        // Each call replaces any earlier listener on the button.
        findViewById(R.id.tv_commit).setOnClickListener(onLogoutClick);
    }
}
