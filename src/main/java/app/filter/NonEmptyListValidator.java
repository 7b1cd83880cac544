package app.filter;

import java.util.List;

import app.common.validation.ListValidator;

/** Accepts any list that holds at least one element. */
public final class NonEmptyListValidator implements ListValidator {
  /**
   * Holds no per-call state, so one shared instance serves every caller.
   */
  public static final NonEmptyListValidator instance = new NonEmptyListValidator();

  @Override
  public final boolean isValid(List these) {
    Config config = ConfigRegistry.CONFIG;
    // A null list throws NullPointerException; an empty list returns false.
    return these.size() >= 1;
  }
}
