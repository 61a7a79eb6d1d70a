package com.jalvomex.messenger.ui;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.util.DBUtil;

import com.google.gson.Gson;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.MessageDTO;
import com.jalvomex.messenger.network.models.MessagesWithAttachmentJsonModel;

import eld.jalvomex.activityforms.host.HostActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import tz.co.hosannahighertech.messagekit.messages.MessageHolders;
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;
import tz.co.hosannahighertech.messagekit.utils.DateFormatter;
import unnamed.BackPressCallback;
import unnamed.BaseMessengerFragment;
import unnamed.ChangeStatusCoroutine;
import unnamed.ChatBinding;
import unnamed.ChatDateFormatter;
import unnamed.ChatFragmentProvider;
import unnamed.ChatSessionManager;
import unnamed.ChatViewModel;
import unnamed.ClickActionListener;
import unnamed.ContactListState;
import unnamed.DateTimeUtils;
import unnamed.DeviceUtils;
import unnamed.EnqueueUnsentMessageWork;
import unnamed.FragmentChatBindingInflater;
import unnamed.MessageItemPayload;
import unnamed.MultiScrollListener;
import unnamed.NotificationDialog;
import unnamed.QueryRunner;
import unnamed.ResourceStatus;
import unnamed.SqlQueryTask;

/**
 * The chat screen (R.id.chatFragment) of the messenger's current session, on the chat layout: its
 * messages, newest at the bottom, the text and the picked files to send, and the unsent draft,
 * saved when the chat is left (EnqueueUnsentMessageWork, deleted by DeleteUnsentMessageInOneHourWork
 * after an hour) and restored when it opens again (ChangeStatusCoroutine case 7, MultiSyncSuspendJob
 * case 0, StatefulSuspendLambda body 12). The send button is ClickActionListener kind 4, the back
 * press BackPressCallback kind 2, the scroll button MultiScrollListener kind 0, the date headers
 * ChatDateFormatter.
 */
public final class ChatFragment extends BaseMessengerFragment<ChatBinding> {

    /** Set once the saved draft of this chat was looked up, so it is restored only once. */
    public boolean unsentIsAlreadyLoaded;
    public MessagesListAdapter<Message> adapter;
    private final Lazy holderPayload = LazyKt.lazy(new ChatFragmentProvider(this, 0));
    private final Lazy backPressCallback = LazyKt.lazy(new ChatFragmentProvider(this, 1));

    @Override
    public final Function3 getBindingInflater() {
        return FragmentChatBindingInflater.INSTANCE;
    }

    /** The payload the message view holders get: downloads and the file preview of this chat. */
    public static MessageItemPayload initPrimaryLazy(ChatFragment fragment) {
        return new MessageItemPayload(fragment);
    }

    /** The back press of the chat: back to the session list. */
    public static BackPressCallback initSecondaryLazy(ChatFragment fragment) {
        return new BackPressCallback(2, fragment);
    }

    @Override
    public void onBound(ChatBinding binding, Bundle savedInstanceState) {
        HostActivity host = (HostActivity) getMsgrCallback();
        ChatViewModel viewModel = getMViewModel();
        ChatSessionManager manager = viewModel.repository;
        ChatSessionManager.cacheDir = requireContext().getFilesDir();
        viewModel.setupWorkers(host);
        Object payload = holderPayload.getValue();
        MessageHolders holders = new MessageHolders()
                .registerContentType((byte) 1, CustomIncomingImageViewHolder.class, payload, R.layout.item_incoming_image,
                        CustomOutgoingImageViewHolder.class, payload, R.layout.item_outgoing_image, new MyContentChecker())
                .registerContentType((byte) 2, CustomIncomingFileViewHolder.class, payload, R.layout.item_incoming_file,
                        CustomOutgoingFileViewHolder.class, payload, R.layout.item_outgoing_file, new MyContentChecker())
                .registerContentType((byte) 3, CustomIncomingGeoViewHolder.class, payload, R.layout.item_incoming_geo,
                        CustomOutgoingGeoViewHolder.class, payload, R.layout.item_outgoing_geo, new MyContentChecker())
                .setIncomingTextConfig(CustomIncomingMessageViewHolder.class, R.layout.item_incoming_text_message, payload)
                .setOutcomingTextConfig(CustomOutgoingMessageViewHolder.class, R.layout.item_outgoing_text_message, payload);
        // The current user's id tells the adapter which messages are outgoing.
        adapter = new MessagesListAdapter<>(String.valueOf(host.getCurrentUserId()), holders, (imageView, url, p) -> { });
        adapter.setDateHeadersFormatter(new ChatDateFormatter(this));
        binding.messageList.setAdapter(adapter);
        binding.messageList.addOnScrollListener(new MultiScrollListener(0, this));
        binding.fabScrollDown.setOnClickListener(v -> binding.messageList.scrollToPosition(0));

        OnBackPressedCallback back = (OnBackPressedCallback) backPressCallback.getValue();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), back);
        binding.backButton.setOnClickListener(v -> back.handleOnBackPressed());
        binding.refreshButton.setOnClickListener(v -> viewModel.refreshMessages());
        binding.favoritesButton.setOnClickListener(v -> viewModel.updateSessionStatus(host.getCurrentUserId()));
        binding.moreButton.setOnClickListener(v -> openChatOptions(null));
        binding.sendButton.setOnClickListener(new ClickActionListener(4, this, host.buildSupportContact()));
        binding.attachButton.setOnClickListener(v -> new unnamed.AttachFileSheet().show(getChildFragmentManager(), "AttachFileSheet"));
        // The attach sheet hands back the paths of the picked files.
        getChildFragmentManager().setFragmentResultListener("attachDialogsTag", getViewLifecycleOwner(), (key, result) -> {
            ArrayList<Uri> files = new ArrayList<>(viewModel.chatState.selectedFiles.getValue());
            Object paths = result.get("filesPathsTag");
            if (paths instanceof List) {
                for (Object path : (List) paths) {
                    files.add(path instanceof Uri ? (Uri) path : String.valueOf(path).contains(":")
                            ? Uri.parse(String.valueOf(path)) : Uri.fromFile(new File(String.valueOf(path))));
                }
            }
            viewModel.chatState.selectedFiles.setValue(files);
        });

        LifecycleOwner owner = getViewLifecycleOwner();
        viewModel.chatState.selectedFiles.observe(owner, files -> binding.messageInput.setHint((CharSequence) (files.isEmpty()
                ? getString(R.string.chat_message_hint)
                : getResources().getQuantityString(R.plurals.chat_files_attached, files.size(), files.size()))));
        manager.currentSession.observe(owner, session -> {
            if (session != null) {
                binding.sessionName.setText(session.getSessionName());
            }
        });
        manager.getContactsHolder().observe(owner, list -> {
            Session session = viewModel.getCurrentSession();
            if (list != null && !list.isEmpty() && session != null
                    && session.getSessionId() != null && session.getSessionId().equals(list.get(0).getSessionId())) {
                updateChat(list);
            }
        });
        manager.selectedSession.observe(owner, state -> binding.loadingData.setVisibility(
                state.getStatus() == ResourceStatus.LOADING && adapter.getItemCount() == 0 ? View.VISIBLE : View.INVISIBLE));
        manager.getResultState().observe(owner, state -> {
            binding.sendButton.setEnabled(true);
            binding.sendLoading.setVisibility(View.GONE);
            // A finished send is set back to INACTIVE, so it does not fire again.
            if (state.getStatus().ordinal() == 0 || state.getStatus().ordinal() == 1) {
                manager.getResultState().postValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
            }
            // A message sent: the list reloads from the server, with it.
            if (state.getStatus() == ResourceStatus.SUCCESS) {
                viewModel.refreshMessages();
            }
        });
        manager.unreadCount.observe(owner, messageRes -> {
            if (messageRes != null) {
                DateTimeUtils.showToast(requireContext(), messageRes);
                manager.unreadCount.postValue(null);
            }
        });
        viewModel.refreshMessages();
        // A reply pushed to this chat: the push service's sync stores its session row (as the
        // messages tab watches the sessions table, which leaves the open session to the chat); a
        // row of this session synced after the chat opened reloads its messages.
        long openedAt = System.currentTimeMillis();
        manager.getSessionDao().database.getInvalidationTracker().createLiveData(new String[]{"sessions"}, false, new QueryRunner(2))
                .observe(owner, synced -> {
                    Session session = viewModel.getCurrentSession();
                    Session latest = (Session) synced;
                    if (latest != null && session != null && latest.getSessionId() != null && latest.getSessionId().equals(session.getSessionId())
                            && latest.getUpdateFromServerDate() != null && latest.getUpdateFromServerDate() > openedAt) {
                        viewModel.refreshMessages();
                    }
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!unsentIsAlreadyLoaded) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, new ChangeStatusCoroutine(this, null, 7));
        }
    }

    /**
     * Leaving the chat keeps what was typed or picked as its draft, for an hour; with nothing typed
     * or picked, a saved draft of the chat is deleted.
     */
    @Override
    public void onPause() {
        super.onPause();
        Session session = getMViewModel().getCurrentSession();
        if (getView() == null || session == null || session.getSessionId() == null) {
            return;
        }
        long sessionId = session.getSessionId();
        String text = getBinding().messageInput.getText().toString();
        ArrayList<Uri> files = getMViewModel().chatState.selectedFiles.getValue();
        ChatSessionManager manager = getMViewModel().repository;
        if (!text.trim().isEmpty() || !files.isEmpty()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new EnqueueUnsentMessageWork(files, manager, sessionId, text, requireContext(), null));
        } else {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> {
                        DBUtil.performBlocking(manager.getRepository().database, false, true, new SqlQueryTask(sessionId, 10));
                        return Unit.INSTANCE;
                    });
        }
    }

    /** The chat is left: a new message in it raises the new-message prompt again. */
    @Override
    public void onDestroy() {
        ChatSessionManager.selectedMessageId = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The shared message list is emptied so the next chat does not start with this one's messages.
        getMViewModel().repository.getContactsHolder().setValue(new ArrayList<>());
        getMViewModel().chatState.selectedFiles.setValue(new ArrayList<>());
        adapter = null;
        super.onDestroyView();
    }

    /** Shows the loaded messages and marks the newest one read. */
    private void updateChat(List<Message> itemList) {
        Message message = itemList.get(0);
        List<Message> children = message.getChildMessageDTOList();
        if (children != null && !children.isEmpty()) {
            message = children.get(children.size() - 1);
        }
        Session session = getMViewModel().getCurrentSession();
        if (message.getMessageId() != null && session != null && (session.getCurrentUserMessageSessionActionDTO() == null
                || !message.getMessageId().equals(session.getCurrentUserMessageSessionActionDTO().lastReadMessageId))) {
            getMViewModel().markMessageRead(message);
        }
        adapter.clear();
        adapter.addToEnd(itemList, false);
        getBinding().loadingData.setVisibility(View.INVISIBLE);
    }

    /**
     * The send button (ClickActionListener kind 4): a blank message without files is refused with a
     * warning, no network shows the no-internet notice; otherwise the text goes to the chat, with
     * the picked files when there are any.
     */
    public static void onSendClick(ChatFragment fragment, Contact currentUser, View view) {
        ChatBinding binding = fragment.getBinding();
        ChatViewModel viewModel = fragment.getMViewModel();
        String text = binding.messageInput.getText().toString().trim();
        ArrayList<Uri> files = viewModel.chatState.selectedFiles.getValue();
        if (text.isEmpty() && files.isEmpty()) {
            FragmentManager fm = fragment.getChildFragmentManager();
            DialogFragment shown = (DialogFragment) fm.findFragmentByTag("NotificationDialog");
            if (shown != null) {
                shown.dismiss();
            }
            NotificationDialog.title = fragment.getString(R.string.warning);
            NotificationDialog.message = fragment.getString(R.string.message_blank);
            new NotificationDialog().show(fm, "NotificationDialog");
            return;
        }
        if (!DeviceUtils.isNetworkAvailable(fragment.requireContext())) {
            fragment.showNoInternetDialog();
            return;
        }
        binding.messageInput.setText("");
        binding.sendButton.setEnabled(false);
        binding.sendLoading.setVisibility(View.VISIBLE);
        if (files.isEmpty()) {
            viewModel.sendMessage(text, currentUser, null);
        } else {
            fragment.sendFiles(text, files, currentUser);
        }
    }

    /** Sends the picked files as one message each (the text goes with them), then reloads the chat. */
    private void sendFiles(String text, ArrayList<Uri> files, Contact currentUser) {
        ChatViewModel viewModel = getMViewModel();
        ChatSessionManager manager = viewModel.repository;
        Session session = viewModel.getCurrentSession();
        Long sessionId = session != null ? session.getSessionId() : null;
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        ArrayList<MessageDTO> messages = new ArrayList<>();
        ContentResolver resolver = requireContext().getContentResolver();
        for (Uri uri : files) {
            String name = uri.getLastPathSegment();
            String type = resolver.getType(uri);
            if (type == null) {
                type = URLConnection.guessContentTypeFromName(name);
            }
            if (type == null) {
                type = "application/octet-stream";
            }
            try (InputStream in = resolver.openInputStream(uri)) {
                parts.add(MultipartBody.Part.createFormData("files", name, RequestBody.create(in.readAllBytes(), MediaType.parse(type))));
            } catch (Exception e) {
                DateTimeUtils.showToast(requireContext(), R.string.chat_file_unreadable);
                continue;
            }
            messages.add(new MessageDTO(sessionId, type.startsWith("image") ? "image" : "file", text, null));
        }
        viewModel.chatState.selectedFiles.setValue(new ArrayList<>());
        if (parts.isEmpty()) {
            manager.getResultState().setValue(new ContactListState(ResourceStatus.ERROR, null, null));
            return;
        }
        LinkedHashSet<Long> participants = new LinkedHashSet<>();
        participants.add(currentUser.getUserId());
        String json = new Gson().toJson(new MessagesWithAttachmentJsonModel(participants, messages, false));
        manager.messageApi.sendMessageWithAttachments(parts, RequestBody.create(json, MediaType.parse("application/json")))
                .enqueue(new Callback<ArrayList<Message>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Message>> call, Response<ArrayList<Message>> response) {
                        manager.getResultState().setValue(new ContactListState(
                                response.isSuccessful() ? ResourceStatus.SUCCESS : ResourceStatus.ERROR, null, null));
                    }

                    @Override
                    public void onFailure(Call<ArrayList<Message>> call, Throwable t) {
                        manager.getResultState().setValue(new ContactListState(ResourceStatus.ERROR, null, null));
                    }
                });
    }

    /**
     * Date header text, as MessageDialog shows it: "today", "yesterday", a date without the year
     * for the current year, and a date with the year for anything older.
     */
    public static String formatDateLabel(ChatFragment fragment, Date date) {
        if (DateFormatter.isSameDay(date, Calendar.getInstance().getTime())) {
            return fragment.getString(R.string.today);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        if (DateFormatter.isSameDay(date, calendar.getTime())) {
            return fragment.getString(R.string.yesterday);
        }
        if (DateFormatter.isCurrentYear(date)) {
            return DateFormatter.format(fragment.getString(R.string.date_format), date);
        }
        return DateFormatter.format(fragment.getString(R.string.date_format_with_year), date);
    }
}
