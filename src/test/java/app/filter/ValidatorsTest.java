/*
 * Checks two singleton filters: NonEmptyListValidator accepts a list only when it has elements,
 * and NonNegativePredicate accepts 0 and rejects -1. NonNegativePredicate also throws
 * ClassCastException when given a String instead of a number.
 */
package app.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ValidatorsTest {
    @Test
    public void nonEmptyListValidatorAcceptsOnlyListsWithElements() {
        assertTrue(NonEmptyListValidator.instance.isValid(Collections.singletonList("x")));
        assertFalse(NonEmptyListValidator.instance.isValid(Collections.emptyList()));
    }

    @Test
    public void nonNegativePredicateAcceptsZeroAndRejectsNegatives() {
        assertTrue(NonNegativePredicate.INSTANCE.test(0));
        assertFalse(NonNegativePredicate.INSTANCE.test(-1));
        assertThrows(ClassCastException.class, () -> NonNegativePredicate.INSTANCE.test("1"));
    }
}
