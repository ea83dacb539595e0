package com.hyphenate.easeui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.db.DemoDBManager;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.jveaseui.bean.EMMessageBean;
import com.hyphenate.easeui.model.EaseNotifier;
import com.hyphenate.easeui.receiver.CallReceiver;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * The chat module: sets up the IM client when the app starts, hands every received message to the
 * screens ("user_message_receive"), listens for incoming calls and keeps the chat users' names and
 * avatars.
 */
public class EaseModule {
    private static EaseModule instance;

    private Context appContext;
    private Handler handler = new Handler(Looper.getMainLooper());
    private EaseNotifier notifier;
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            handler.post(() -> LiveEventBus.get("user_message_receive", EMMessageBean.class).post(new EMMessageBean(messages)));
        }
    };

    public static synchronized EaseModule getInstance() {
        if (instance == null) {
            instance = new EaseModule();
        }
        return instance;
    }

    /**
     * @param autoLogin whether the IM client logs the last user in again by itself on start
     */
    public void init(Context context, boolean autoLogin) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMOptions options = new EMOptions();
        options.setAutoLogin(autoLogin);
        EMClient.getInstance().init(context, options);
        notifier = new EaseNotifier(appContext);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        IntentFilter callFilter = new IntentFilter(EMClient.getInstance().callManager().getIncomingCallBroadcastAction());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext.registerReceiver(new CallReceiver(), callFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext.registerReceiver(new CallReceiver(), callFilter);
        }
    }

    /** The thread that the module's events are handed to the screens on. */
    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public Context getAppContext() {
        return appContext;
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    private SharedPreferences preferences() {
        return appContext.getSharedPreferences("ease_module", Context.MODE_PRIVATE);
    }

    /** The chat account whose users' cache is open; kept over restarts. */
    public void setCurrentUserName(String userName) {
        preferences().edit().putString("current_user", userName).apply();
    }

    public String getCurrentUserName() {
        return preferences().getString("current_user", null);
    }

    public void saveEaseUser(EaseUser user) {
        DemoDBManager.getInstance().saveUser(user);
    }
}
