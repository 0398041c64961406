/*
 * Coroutine body that resets a row's card and icon styling: it sets the stroke width to zero and
 * puts the rounded-corner background on the icon. invoke copies the holder into a fresh instance
 * through create and runs it straight through, returning Unit without suspending.
 */
package app.filelist;

import lambdas.SuspendLambdaBase;
import functions.SuspendFunction2;
import scopes.CoroutineScopeHolder;
import runtime.UnitValue;
import app.net.callback.Continuation2;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class StrokeResetSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final BindingViewHolder view;

    public StrokeResetSuspendLambda(BindingViewHolder bindingViewHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.view = bindingViewHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new StrokeResetSuspendLambda(this.view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StrokeResetSuspendLambda lambda = (StrokeResetSuspendLambda) create((CoroutineScopeHolder) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.UNIT;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.a_2.O(obj);
        // A stroke width of 0 removes the card border entirely rather than only changing its
        // color.
        this.view.binding.cardView.setStrokeWidth(0);
        this.view.binding.iconView.setBackgroundResource(R.drawable.bg_imageview_corners);
        return UnitValue.UNIT;
    }
}
