/*
 * Holds an identity decorator in a ValueHolder; readers must cast its value back to
 * BoundsDecorator.
 */
package metrics;

import calculator.BoundsDecorator;
import holder.ValueHolder;

public final class MetricsDefaults {
    /** Holds the decorator that leaves the bounds as they are. */
    public static final ValueHolder decorator = new ValueHolder((BoundsDecorator) bounds -> bounds);

    private MetricsDefaults() {
    }
}
