/**
 * Stand-in for the premium helper's relaunch listener, which the configured main activity
 * implements: called once that activity is up.
 */
package k.j.d.w.d;

public interface d {
    void a(w reason);
}
