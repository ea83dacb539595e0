package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the chat module's screens (and the splash screen); each sets its own content.
 */
public class EaseBaseActivity extends AppCompatActivity {
}
