package P0;

/**
 * A pair: b is the first value, c the second.
 */
public final class a_2 {
    public final Object b;
    public final Object c;

    public a_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }
}
