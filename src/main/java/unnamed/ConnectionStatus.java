package unnamed;

/**
 * Kind of tracker box the app is connected to: not known yet, a PT30/PT40 tracker (com.pt.sdk
 * frame protocol) or a TE ELD box.
 */
public enum ConnectionStatus {
    UNKNOWN,
    PT_30_40,
    TE_ELD
}
