/*
 * A property read from a given receiver, which also exposes its delegate and its getter.
 */
package app.reflect;

import functions.ResultCallback;

public interface ReceiverProperty extends MainFragmentFlag, ResultCallback {

    Object get( Object obj);
    Object getDelegate( Object obj);
    PropertyGetter getGetter();
}
