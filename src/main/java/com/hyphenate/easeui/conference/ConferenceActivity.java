package com.hyphenate.easeui.conference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.BaseActivity;

/**
 * A group voice or video conference (extras "group_id", "video_type", "is_creator"). A conference
 * needs a media server, which this app has not: the screen names the group and the kind of
 * conference, and hanging up leaves it.
 */
public class ConferenceActivity extends BaseActivity {

    /** Brings the conference going on back to the front. */
    public static void startConferenceCall(Context context, String groupId) {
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
        ((TextView) findViewById(R.id.tv_nick)).setText(getIntent().getStringExtra("group_id"));
        ((TextView) findViewById(R.id.tv_call_state)).setText(getIntent().getBooleanExtra("video_type", false)
                ? R.string.conference_video : R.string.conference_voice);
        findViewById(R.id.btn_answer).setVisibility(View.GONE);
        findViewById(R.id.btn_hangup).setOnClickListener(v -> finish());
    }
}
