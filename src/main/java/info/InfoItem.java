/*
 * An immutable line of the list. InfoAdapter reads value only for type 4, so a heading may pass
 * any value, null included.
 */
package info;

/**
 * A line of the screen-info list: type 2 is a heading without a value, 4 a row with its value.
 */
public final class InfoItem {
    public final String title;
    public final String value;
    public final int type;

    public InfoItem(String title, String value, int type) {
        this.title = title;
        this.value = value;
        this.type = type;
    }
}
