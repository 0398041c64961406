/*
 * Adds const and lateinit queries to a KCallable.
 */
package app.reflect;

public interface MainFragmentFlag extends KCallable {
    boolean isConst();

    boolean isLateinit();
}
