package app.core.base.function;

/**
 * A yes/no test on a single value.
 */
public interface ValueTest {
    boolean test(Object value);
}
