/**
 * Stand-in for the premium helper's interstitial callback: no interstitial is shown, so it never
 * runs.
 */
package k.j.d;

public final class o_2 {
    public o_2(h_2 helper, int requestCode) {
    }
}
