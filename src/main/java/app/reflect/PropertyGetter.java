/*
 * Combines KDeclaration and ResultCallback into one type and adds no members.
 */
package app.reflect;

import functions.ResultCallback;

public interface PropertyGetter extends KDeclaration, ResultCallback {
}
