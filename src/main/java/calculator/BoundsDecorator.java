/*
 * One method that maps computed bounds to the bounds a calculator returns.
 */
package calculator;

import geometry.Bounds;

/**
 * What a calculator applies to the bounds that it computes.
 */
public interface BoundsDecorator {
    Bounds decorate(Bounds bounds);
}
