/*
 * Adds queries to KCallable for the external, infix, inline and operator modifiers, and redeclares
 * isSuspend.
 */
package app.reflect;

import core.KAnnotated;

public interface KFunction extends KCallable, KAnnotated {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
