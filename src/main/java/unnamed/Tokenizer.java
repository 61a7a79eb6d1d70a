package unnamed;

/**
 * Implementations accept an int through seek and return successive ints from next.
 */
public interface Tokenizer {
    void seek(int i);

    int next();
}
