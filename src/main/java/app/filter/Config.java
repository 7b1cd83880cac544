package app.filter;

/**
 * Settings shared by the filters; none of them reads a setting yet.
 */
public final class Config {
}
