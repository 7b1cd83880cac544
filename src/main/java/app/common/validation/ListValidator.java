package app.common.validation;

import java.util.List;

/**
 * Decides whether a list is acceptable.
 */
public interface ListValidator {
    boolean isValid(List these);
}
