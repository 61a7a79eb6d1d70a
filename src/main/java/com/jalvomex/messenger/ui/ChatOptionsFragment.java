/*
 * Chat options screen for the current session. Once the view is bound, it registers child fragment
 * result listeners, observers on two LiveData fields of the view model's repository, button click
 * listeners and a back press callback. Each handler is a small object that receives this fragment
 * and an integer selecting its action. While resumed, it publishes the current session id in the
 * static ChatSessionManager.selectedMessageId and clears it again on stop.
 */
package com.jalvomex.messenger.ui;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import com.jalvomex.messenger.database.entity.Session;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AppLogger;
import unnamed.BackPressCallback;
import unnamed.BaseMessengerFragment;
import kotlin.jvm.functions.Function3;
import unnamed.ChatOptionsBinding;
import unnamed.ChatOptionsBindingFactory;
import unnamed.ChatOptionsClickListener;
import unnamed.ChatOptionsResultListener;
import unnamed.ChatSessionManager;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ObserverAdapter;
import unnamed.SessionUpdateCallback;

public final class ChatOptionsFragment extends BaseMessengerFragment<ChatOptionsBinding> {
    public Session currentSession;

    @Override
    public final Function3 getBindingInflater() {
        return ChatOptionsBindingFactory.INSTANCE;
    }

    @Override
    public final void onBound(ChatOptionsBinding rootViewProvider, Bundle bundle) {
        ChatOptionsFragment chatOptionsFragment = ChatOptionsFragment.this;
        LifecycleOwner viewLifecycleOwner = chatOptionsFragment.getViewLifecycleOwner();
        // Results are matched by request key string, so these keys must equal the ones the child
        // fragments send. Binding to the view lifecycle owner drops each listener when the view is
        // destroyed. The second ChatOptionsResultListener argument, 0 to 3, picks the action for
        // that key.
        chatOptionsFragment.getChildFragmentManager().setFragmentResultListener("remove person from chat", viewLifecycleOwner, new ChatOptionsResultListener(chatOptionsFragment, 0));
        chatOptionsFragment.getChildFragmentManager().setFragmentResultListener("CheckListDialog", viewLifecycleOwner, new ChatOptionsResultListener(chatOptionsFragment, 1));
        chatOptionsFragment.getChildFragmentManager().setFragmentResultListener("ChangeSessionNameDialog", viewLifecycleOwner, new ChatOptionsResultListener(chatOptionsFragment, 2));
        // SessionUpdateCallback is used twice, with index 0 for sessionState here and index 1 for
        // currentSession below. Both observers are tied to the view lifecycle, so they stop with
        // the view.
        chatOptionsFragment.getMViewModel().repository.sessionState.observe(chatOptionsFragment.getViewLifecycleOwner(), new ObserverAdapter(6, new SessionUpdateCallback(chatOptionsFragment, 0)));
        ((ChatOptionsBinding) chatOptionsFragment.getBinding()).backButton.setOnClickListener(new ChatOptionsClickListener(chatOptionsFragment, 2));
        LifecycleOwner viewLifecycleOwner2 = chatOptionsFragment.getViewLifecycleOwner();
        chatOptionsFragment.getChildFragmentManager().setFragmentResultListener("addToArchive", viewLifecycleOwner2, new ChatOptionsResultListener(chatOptionsFragment, 3));
        chatOptionsFragment.getMViewModel().repository.currentSession.observe(chatOptionsFragment.getViewLifecycleOwner(), new ObserverAdapter(6, new SessionUpdateCallback(chatOptionsFragment, 1)));
        ((ChatOptionsBinding) chatOptionsFragment.getBinding()).favoritesButton.setOnClickListener(new ChatOptionsClickListener(chatOptionsFragment, 3));
        ((ChatOptionsBinding) chatOptionsFragment.getBinding()).moveToArchiveBtn.setOnClickListener(new ChatOptionsClickListener(chatOptionsFragment, 4));
        ((ChatOptionsBinding) chatOptionsFragment.getBinding()).changeSesNameBtn.setOnClickListener(new ChatOptionsClickListener(chatOptionsFragment, 0));
        ((ChatOptionsBinding) chatOptionsFragment.getBinding()).addUsersBtn.setOnClickListener(new ChatOptionsClickListener(chatOptionsFragment, 1));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // This callback is registered against the view lifecycle owner, so it is removed when the
        // view is destroyed, and a recreated view adds its own.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(3, this));
        AppLogger.rootTree.info("OPEN CHAT OPTIONS");
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The screen draws its own back button: the action bar is hidden, skipped when the
        // fragment has no host activity or the activity has no action bar.
        if (appCompatActivity != null) {
            ActionBar flow = appCompatActivity.getSupportActionBar();
            if (flow != null) {
                flow.hide();
            }
        }
        File sessionDirectory = ChatSessionManager.cacheDir;
        Session selectedSession = getMViewModel().getCurrentSession();
        // With no current session, the static id is set to null rather than left at a previous
        // value.
        ChatSessionManager.selectedMessageId = selectedSession != null ? selectedSession.getSessionId() : null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing here keeps the static id set only between this fragment's onResume and onStop.
        ChatSessionManager.selectedMessageId = null;
    }
}
