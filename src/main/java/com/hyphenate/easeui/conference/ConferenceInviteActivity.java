package com.hyphenate.easeui.conference;

import com.hyphenate.easeui.ui.BaseActivity;

/**
 * The screen of an invitation to a conference; no invitation reaches this app, so nothing opens it.
 */
public class ConferenceInviteActivity extends BaseActivity {
}
