/*
 * Lists the account's conversations and reports taps and long presses on them to a listener set
 * with setConversationListItemClickListener. setUpView registers a connection listener and a
 * conversation listener, both removed in onDestroyView, and sets the error row once from the
 * current connection state; after that the connection callbacks, posted to the main thread, show
 * or hide it. The list is rebuilt on each onResume and on each conversation change.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMConversationListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseConversationList;

/**
 * The conversation list: a tap or a long press on a row goes to the listener; while the link to
 * the chat server is down, the error row container shows.
 */
public class EaseConversationListFragment extends Fragment {
    protected EaseConversationList conversationListView;
    protected ViewGroup errorItemContainer;
    /**
     * Called by the SDK on conversation changes; refresh moves itself to the main thread, so no
     * handler is needed here.
     */
    protected EMConversationListener convListener = () -> conversationListView.refresh();
    private EaseConversationListItemClickListener listItemClickListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Connection callbacks are posted to the main handler because they change view visibility.
     */
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            mainHandler.post(() -> onConnectionConnected());
        }

        @Override
        public void onDisconnected(int errorCode) {
            mainHandler.post(() -> onConnectionDisconnected());
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        conversationListView = requireView().findViewById(R.id.list);
        errorItemContainer = requireView().findViewById(R.id.fl_error_item);
    }

    private void setUpView() {
        conversationListView.setOnItemClickListener((parent, view, position, id) -> {
            // Without a listener taps and long presses do nothing.
            if (listItemClickListener != null) {
                listItemClickListener.onListItemClicked(conversationListView.getItem(position));
            }
        });
        conversationListView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (listItemClickListener != null) {
                listItemClickListener.onLongClick(conversationListView.getItem(position));
            }
            // Returning true consumes the long press, so it is not also delivered as a tap.
            return true;
        });
        EMClient.getInstance().addConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().addConversationListener(convListener);
        // The listener reports only changes, so the current state is applied once here; otherwise
        // the error row would keep its layout visibility until the first change.
        if (EMClient.getInstance().isConnected()) {
            onConnectionConnected();
        } else {
            onConnectionDisconnected();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationListView.refresh();
    }

    @Override
    public void onDestroyView() {
        // Removes the listeners added in setUpView; they hold this fragment, and their callbacks
        // would touch views that no longer exist.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        EMClient.getInstance().chatManager().removeConversationListener(convListener);
        super.onDestroyView();
    }

    protected void onConnectionConnected() {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;
    }

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);

        void onLongClick(EMConversation conversation);
    }
}
