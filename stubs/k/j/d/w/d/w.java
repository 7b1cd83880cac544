/**
 * Stand-in for the premium helper's relaunch result, handed to k.j.d.w.d.d.a.
 */
package k.j.d.w.d;

public final class w {
}
