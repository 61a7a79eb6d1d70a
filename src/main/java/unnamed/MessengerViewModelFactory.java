package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the messenger's ChatViewModel around the chat session store the screen hands in, so the
 * view model and the screens that share it work on the same sessions.
 */
public final class MessengerViewModelFactory implements ViewModelProvider.Factory {
    public final ChatSessionManager repository;

    public MessengerViewModelFactory(ChatSessionManager repository) {
        this.repository = repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
