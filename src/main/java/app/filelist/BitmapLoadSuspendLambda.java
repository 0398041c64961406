/*
 * Coroutine body that loads a bitmap into a list row's icon view with Glide, tied to the activity
 * held by the ThumbnailCache owner and caching on disk with DiskCacheStrategy.ALL. invoke copies
 * the captured fields into a new instance through create and runs invokeSuspend on it at once. The
 * body therefore finishes without suspending and returns Unit.
 */
package app.filelist;

import lambdas.SuspendLambdaBase;
import functions.SuspendFunction2;
import scopes.CoroutineScopeHolder;
import runtime.UnitValue;
import app.net.callback.Continuation2;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class BitmapLoadSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
    public final ThumbnailCache owner;
    public final Bitmap bitmap;
    public final BindingViewHolder target;

    public BitmapLoadSuspendLambda(ThumbnailCache thumbnailCache, Bitmap bitmap, BindingViewHolder bindingViewHolder, Continuation2 continuation2) {
        // The 2 matches the two arguments invoke receives: the scope and the continuation.
        super(2, continuation2);
        this.owner = thumbnailCache;
        this.bitmap = bitmap;
        this.target = bindingViewHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BitmapLoadSuspendLambda(this.owner, this.bitmap, this.target, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy bound to the passed continuation and leaves this
        // instance unchanged.
        BitmapLoadSuspendLambda lambda = (BitmapLoadSuspendLambda) create((CoroutineScopeHolder) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.UNIT;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.a_2.O(obj);
        ((RequestBuilder) Glide.with((Activity) this.owner.activity).load(this.bitmap).diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.target.binding.iconView);
        return UnitValue.UNIT;
    }
}
