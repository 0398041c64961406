/*
 * Performs the same reset as ResetStrokeTask, built on the app's own coroutine base types: the
 * card's stroke width goes to zero and the icon background becomes a gray circle. invoke makes a
 * fresh task through create and runs its body immediately with UnitValue. It returns UnitValue
 * instead of a suspension result, so callers see the work as already done.
 */
package app.filelist;

import app.lang.UnitValue;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambdaBase;
import app.functions.SuspendFunction2;
import app.concurrent.CoroutineScopeHolder;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ResetStrokeTaskV2 extends SuspendLambdaBase implements SuspendFunction2 {
    public final BindingViewHolder holder;

    public ResetStrokeTaskV2(BindingViewHolder holder, Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetStrokeTaskV2(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a CoroutineScopeHolder and the second a Continuation2, or the
        // casts throw.
        ResetStrokeTaskV2 task = (ResetStrokeTaskV2) create((CoroutineScopeHolder) obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is passed to a_2.O before any view is touched.
        android.support.v4.media.session.a_2.O(obj);
        this.holder.binding.cardView.setStrokeWidth(0);
        this.holder.binding.iconView.setBackgroundResource(R.drawable.circle_gray_bg);
        return UnitValue.INSTANCE;
    }
}
