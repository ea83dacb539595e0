/*
 * Runs a group voice or video conference on the shared call layout. onCreate registers this
 * activity as a conference listener and, only for the creator, creates and joins the conference.
 * On success it shows the in-progress state and the members, then fetches the group to rename the
 * title and invite every other member. Join and exit events redraw the member line, hang-up exits
 * and closes the screen, and onDestroy drops the listener. A screen opened without is_creator
 * creates no conference and stays on the connecting state.
 */
package com.hyphenate.easeui.conference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceListener;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ui.BaseActivity;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.switchmap.ToastUtils;

/**
 * A group voice or video conference (extras "group_id", "video_type", "is_creator"). Its creator
 * makes and joins the conference and invites the group's other members; the screen names the
 * group and shows the conference's state and who is in it. Hanging up leaves it.
 */
public class ConferenceActivity extends BaseActivity implements EMConferenceListener {
    private TextView stateView;
    private TextView membersView;
    /**
     * Set on the UI thread once creation succeeds; showMembers reads its member list.
     */
    private EMConference conference;

    /** Brings the conference going on back to the front. */
    public static void startConferenceCall(Context context, String groupId) {
        // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
        // stacking a new one; the group id is added only when given.
        Intent intent = new Intent(context, ConferenceActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (groupId != null) {
            intent.putExtra("group_id", groupId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_call);
        String groupId = getIntent().getStringExtra("group_id");
        boolean video = getIntent().getBooleanExtra("video_type", false);
        ((TextView) findViewById(R.id.tv_nick)).setText(groupId);
        stateView = findViewById(R.id.tv_call_state);
        membersView = findViewById(R.id.tv_members);
        showState(R.string.call_connecting);
        // Conferences are started here, not answered, so the shared layout's answer button is
        // hidden.
        findViewById(R.id.btn_answer).setVisibility(View.GONE);
        // Registered before joining, so member events from the start are received.
        EMClient.getInstance().conferenceManager().addConferenceListener(this);
        if (getIntent().getBooleanExtra("is_creator", false)) {
            EMClient.getInstance().conferenceManager().createAndJoinConference(video ? EMConference.Type.VIDEO : EMConference.Type.VOICE,
                    new EMValueCallBack<EMConference>() {
                        @Override
                        public void onSuccess(EMConference value) {
                            // The SDK callback may arrive on another thread, so the views and the
                            // conference field are touched only on the UI thread.
                            runOnUiThread(() -> {
                                conference = value;
                                showState(R.string.call_in_progress);
                                showMembers();
                            });
                            // Called outside runOnUiThread: it only starts an asynchronous group
                            // fetch and posts its own view changes.
                            inviteGroup(groupId, value);
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            // A failed creation shows the SDK message and closes the screen.
                            runOnUiThread(() -> {
                                ToastUtils.showToast(ConferenceActivity.this, errorMsg);
                                finish();
                            });
                        }
                    });
        }
        // Either outcome of the exit closes the screen, so a failed exit does not keep the user
        // here.
        findViewById(R.id.btn_hangup).setOnClickListener(v -> EMClient.getInstance().conferenceManager().exitConference(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(ConferenceActivity.this::finish);
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(ConferenceActivity.this::finish);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        }));
    }

    /** Names the group as the chat does and invites its members but the current user. */
    private void inviteGroup(String groupId, EMConference value) {
        EMClient.getInstance().groupManager().asyncGetGroupFromServer(groupId, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup group) {
                runOnUiThread(() -> ((TextView) findViewById(R.id.tv_nick)).setText(EaseConversationAdapter.showName(group.getGroupName())));
                // Each group member except the signed-in user gets an invitation carrying the
                // conference id and password; the creator has already joined.
                for (String member : group.getMembers()) {
                    if (!member.equals(EMClient.getInstance().getCurrentUser())) {
                        EMClient.getInstance().conferenceManager().inviteUserToJoinConference(value.getConferenceId(),
                                value.getPassword(), member, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError(int code, String error) {
                                        // A failed invitation only shows a toast; the other
                                        // invitations are already under way and are unaffected.
                                        runOnUiThread(() -> ToastUtils.showToast(ConferenceActivity.this, error));
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                // If the group can't be fetched, nobody is invited and the title keeps the group
                // id.
                runOnUiThread(() -> ToastUtils.showToast(ConferenceActivity.this, errorMsg));
            }
        });
    }

    /** The kind of conference and its state, e.g. "多人语音会议 通话中". */
    private void showState(int state) {
        // The kind is read from the intent on each call. Example: a voice conference with
        // call_in_progress gives the voice label and the state label joined by one space.
        stateView.setText(getString(getIntent().getBooleanExtra("video_type", false) ? R.string.conference_video : R.string.conference_voice)
                + " " + getString(state));
    }

    private void showMembers() {
        List<String> names = new ArrayList<>();
        // Each member shows its stored nickname if there is one, else its chat id; the names are
        // joined with "、", e.g. "u1、u2", into the conference_members text.
        for (String member : conference.getMembers()) {
            EaseUser user = EaseUserUtils.getUserInfo(member);
            names.add(user == null || user.getNickname() == null ? member : user.getNickname());
        }
        membersView.setText(getString(R.string.conference_members, TextUtils.join("、", names)));
    }

    @Override
    public void onMemberJoined(String username) {
        // Conference events can come off the UI thread, so the redraw is posted to it.
        runOnUiThread(this::showMembers);
    }

    @Override
    public void onMemberExited(String username) {
        runOnUiThread(this::showMembers);
    }

    @Override
    protected void onDestroy() {
        // Removed before destruction so the manager stops calling this screen.
        EMClient.getInstance().conferenceManager().removeConferenceListener(this);
        super.onDestroy();
    }
}
