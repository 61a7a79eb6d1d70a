package unnamed;

/**
 * What the chat and contact lists show in place of rows: loading, no internet, no chats, no
 * contacts or no search results. The screens pick the image and text by ordinal (0 loading,
 * 1 no internet, 4 no search results, any other no chats), so the order is fixed.
 */
public enum ContactListUiState {
    LOADING,
    NO_INTERNET,
    NO_CHATS,
    NO_CONTACTS,
    NO_SEARCH_RESULTS
}
