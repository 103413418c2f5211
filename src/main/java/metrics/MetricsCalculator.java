/*
 * A singleton with no state and no methods beyond its one instance.
 */
package metrics;

public final class MetricsCalculator {
    public static final MetricsCalculator instance = new MetricsCalculator();

    private MetricsCalculator() {
    }
}
