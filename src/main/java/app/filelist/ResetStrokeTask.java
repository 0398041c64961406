package app.filelist;

import app.lang.UnitValue;
import app.coroutines.Continuation2;
import app.coroutines.internal.SuspendLambdaBase;
import app.functions.SuspendFunction2;
import app.concurrent.CoroutineScopeHolder;

import com.cymelia.pdfmaker.pdfeditor.R;

/**
 * Suspend task that clears the row highlight: the card's stroke goes to 0 and the icon gets the
 * gray circle background.
 */
public final class ResetStrokeTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final BindingViewHolder holder;

    public ResetStrokeTask(BindingViewHolder holder, Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetStrokeTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a new task for the given scope and runs it at once.
        ResetStrokeTask task = (ResetStrokeTask) create((CoroutineScopeHolder) obj, (Continuation2) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs first on the incoming result, before the views are touched.
        android.support.v4.media.session.a_2.O(obj);
        this.holder.binding.cardView.setStrokeWidth(0);
        this.holder.binding.iconView.setBackgroundResource(R.drawable.circle_gray_bg);
        return UnitValue.INSTANCE;
    }
}
