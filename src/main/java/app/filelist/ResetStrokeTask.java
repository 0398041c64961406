/*
 * Runs as a coroutine body that clears a row's highlight: it sets the card's stroke width to zero
 * and gives the icon a gray circle background. create copies the task for a new continuation, and
 * invoke runs that copy at once with Unit. The view change therefore happens synchronously on
 * whichever thread calls invoke, and Android view calls belong on the main thread.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.cymelia.pdfmaker.pdfeditor.R;

public final class ResetStrokeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BindingViewHolder holder;

    public ResetStrokeTask(BindingViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStrokeTask(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetStrokeTask task = (ResetStrokeTask) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result, before any view is touched.
        ResultKt.throwOnFailure(obj);
        this.holder.binding.cardView.setStrokeWidth(0);
        this.holder.binding.iconView.setBackgroundResource(R.drawable.circle_gray_bg);
        return Unit.INSTANCE;
    }
}
