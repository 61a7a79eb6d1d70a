package unnamed;

/** Takes the promotion code typed in the store's promotion dialog. */
public interface PromotionCodeCallback {
    void onPromotionCode(String code);
}
