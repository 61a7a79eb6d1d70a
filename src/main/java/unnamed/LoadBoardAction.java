/*
 * Load board actions, each carrying the lowercase status string it stands for, such as BOOK as
 * "booked".
 */
package unnamed;

public enum LoadBoardAction {
    SENT("sent"), BOOK("booked"), DISPATCHED("dispatched"), REJECT("rejected"), CANCEL("cancelled"), DISCUSS("discuss"), DELIVERED("delivered");

    public final String value;
    LoadBoardAction(String value) {
        this.value = value;
    }
}
