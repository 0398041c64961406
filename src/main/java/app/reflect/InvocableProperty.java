/*
 * Combines MainFragmentFlag and SuspendFunction2 into one type and adds no members.
 */
package app.reflect;

import functions.SuspendFunction2;

public interface InvocableProperty extends MainFragmentFlag, SuspendFunction2 {
}
