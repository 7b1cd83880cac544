/*
 * Tests whether an Integer value is zero or greater, usable through the shared INSTANCE.
 */
package app.filter;

import app.core.base.function.ValueTest;

public final class NonNegativePredicate implements ValueTest {
  public static final NonNegativePredicate INSTANCE = new NonNegativePredicate();

  @Override public final boolean test(Object value) {
    // A non-Integer value throws ClassCastException, and null throws NullPointerException on
    // unboxing.
    int intValue = (Integer) value;
    return intValue >= 0;
  }
}
