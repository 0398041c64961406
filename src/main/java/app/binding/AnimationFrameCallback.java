/*
 * Drives per-frame work from the Choreographer, with type deciding what target is. Type 0 treats
 * target as a ViewDataBinding and runs its d runnable once. Any other type treats target as a
 * RenderState whose holder wraps an a_2. Each frame it walks that object's list b, holds back
 * entries whose start time in map a has not passed yet, steps every other entry's position and
 * velocity, and retires the ones that finish. Retired slots are nulled during the walk and
 * compacted after it, and the callback posts itself again only while entries remain.
 */
package app.binding;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.collection.l_2;
import androidx.databinding.ViewDataBinding;
import androidx.dynamicanimation.animation.a_2;
import androidx.dynamicanimation.animation.c_2;
import androidx.dynamicanimation.animation.g_2;
import androidx.dynamicanimation.animation.h_2;

import app.lottie.ContentWrapper;
import app.zip.RenderState;

import java.util.ArrayList;

public final class AnimationFrameCallback implements Choreographer.FrameCallback {
    /**
     * Selects the branch in doFrame: 0 runs a binding, and any other value steps the list. It must
     * match target's actual class, or the cast in that branch throws.
     */
    public final int type;
    public final Object target;

    public AnimationFrameCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.type) {
            case 0:
                ((ViewDataBinding)this.target).d.run();
                return;
            default:

                // Two clocks are read. currentTime feeds each entry's frame time g and the step
                // length, while currentTime2 is used only for the start-delay check.
                long currentTime = SystemClock.uptimeMillis();

                ContentWrapper holder = (ContentWrapper) ((RenderState)this.target).holder;
                holder.getClass();
                a_2 handler = (a_2) holder.target;
                handler.getClass();
                long currentTime2 = SystemClock.uptimeMillis();
                int i = 0;
                ArrayList arrayList;
                while (true) {
                    arrayList = handler.b;
                    if (i >= arrayList.size()) {
                        break;
                    }
                    g_2 animation = (g_2)arrayList.get(i);
                    if (animation != null) {
                        l_2 delayedStartTimes = handler.a;
                        Long startTime = (Long) delayedStartTimes.get(animation);
                        if (startTime != null) {
                            // A start time equal to now still counts as pending, so the entry
                            // stays in the map and is tried again on the next frame.
                            if (startTime >= currentTime2) {
                                // start delay has not elapsed yet
                                i++;
                                continue;
                            }
                            // Once the delay has passed, the entry leaves the map so later frames
                            // skip this check.
                            delayedStartTimes.remove(animation);
                        }
                        // A g of 0 marks an entry's first frame. It only records the time and
                        // passes the current b to a, with no step, so the next delta is measured
                        // from this frame.
                        if (animation.g == 0) {
                            animation.g = currentTime;
                            animation.a(animation.b);
                        } else {
                            long deltaTime = currentTime - animation.g;
                            animation.g = currentTime;
                            boolean finished = false;
                            // When m is set the entry ends now: any pending target in l is applied
                            // first, then b jumps to the spring's i with zero velocity, and the
                            // entry finishes this frame.
                            if (animation.m) {
                                float pendingPosition = animation.l;
                                // Float.MAX_VALUE in l marks that no pending target is waiting.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    h_2 spring = animation.k;
                                    spring.i = (double) pendingPosition;
                                    animation.l = Float.MAX_VALUE;
                                }
                                animation.b = (float) animation.k.i;
                                animation.a = 0.0f;
                                animation.m = false;
                                finished = true;
                            } else {
                                if (animation.l != Float.MAX_VALUE) {
                                    h_2 spring = animation.k;
                                    double previousFinalPosition = spring.i;
                                    double position = animation.b;
                                    double velocity = animation.a;
                                    // A pending target splits the step. Half the elapsed time runs
                                    // under the old i, then l becomes i and the other half runs
                                    // from the intermediate state. With deltaTime 16 each half is
                                    // 8 ms; with 15, integer division gives 7, so only 14 ms are
                                    // simulated.
                                    long halfDelta = deltaTime / 2;
                                    c_2 intermediate = spring.a((double) position, (double) velocity, halfDelta);
                                    h_2 targetSpring = animation.k;
                                    targetSpring.i = (double) animation.l;
                                    animation.l = Float.MAX_VALUE;
                                    c_2 result = targetSpring.a((double)intermediate.a, (double)intermediate.b, halfDelta);
                                    animation.b = result.a;
                                    animation.a = result.b;
                                } else {
                                    h_2 spring = animation.k;
                                    double position = animation.b;

                                    double velocity = animation.a;

                                    c_2 result = spring.a((double) position, (double) velocity, deltaTime);

                                    animation.b = result.a;

                                    animation.a = result.b;
                                }
                                float position = animation.b;
                                // -3.4028235E38f equals -Float.MAX_VALUE, so b stays within the
                                // finite float range.
                                animation.b = Math.max(position, -3.4028235E38f);
                                animation.b = Math.min(animation.b, Float.MAX_VALUE);
                                float clampedPosition = animation.b;
                                float velocity = animation.a;
                                h_2 spring = animation.k;
                                // An entry finishes only when both |velocity| < spring.e and its
                                // distance from i < spring.d. For example, with e 0.5, d 0.1,
                                // velocity 0.3, b 9.95 and i 10, the distance is 0.05, so it
                                // finishes and snaps to exactly 10 with velocity 0.
                                if ((Math.abs(velocity) < spring.e) && (Math.abs(clampedPosition - (float) spring.i) < spring.d)) {
                                    finished = true;
                                }
                                if (finished) {
                                    animation.b = (float) animation.k.i;
                                    animation.a = 0.0f;
                                }
                            }
                            animation.b = Math.min(animation.b, Float.MAX_VALUE);
                            animation.b = Math.max(animation.b, -3.4028235E38f);
                            animation.a(animation.b);
                            if (finished) {
                                animation.f = false;
                                // Retirement goes through this thread's own a_2 from the
                                // ThreadLocal f, created on first use. The entry is removed from
                                // that instance's delay map and list.
                                ThreadLocal threadLocal = a_2.f;
                                if (((a_2) threadLocal.get()) == null) {
                                    threadLocal.set(new a_2());
                                }
                                a_2 animationHandler = (a_2) threadLocal.get();
                                animationHandler.a.remove(animation);
                                ArrayList animations = animationHandler.b;
                                int indexOf = animations.indexOf(animation);
                                // The slot is set to null rather than removed, so index i and the
                                // ongoing walk over b stay valid. e records that compaction is
                                // needed.
                                if (indexOf >= 0) {
                                    animations.set(indexOf, null);
                                    animationHandler.e = true;
                                }
                                // Resetting g to 0 makes a restarted entry take the first-frame
                                // path again.
                                animation.g = 0;
                                animation.c = false;
                                for (int listenerIndex = 0; listenerIndex < animation.i.size(); listenerIndex++) {
                                    if (animation.i.get(listenerIndex) != null) {
                                        animation.i.get(listenerIndex);
                                        throw new ClassCastException();
                                    }
                                }
                                // Null listeners are removed from the end backwards, so each
                                // removal does not shift indices still to be visited.
                                for (int removeIndex = animation.i.size() - 1; removeIndex >= 0; removeIndex--) {
                                    if (animation.i.get(removeIndex) == null) {
                                        animation.i.remove(removeIndex);
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
                // Compaction also runs backwards, and only after the walk, so indices never shift
                // mid-loop.
                if (handler.e) {
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        if (arrayList.get(size) == null) {
                            arrayList.remove(size);
                        }
                    }
                    handler.e = false;
                }
                // Posting again only while entries remain lets the frame loop stop by itself once
                // all have finished. d is built lazily from c, and its stored frame callback is
                // the one that gets posted.
                if (arrayList.size() > 0) {
                    if (handler.d == null) {
                        handler.d = new RenderState(handler.c);
                    }
                    RenderState callbackHolder = handler.d;
                    AnimationFrameCallback frameCallback = (AnimationFrameCallback) callbackHolder.frameCallback;
                    ((Choreographer)callbackHolder.choreographer).postFrameCallback(frameCallback);
                }
                return;
        }
    }
}
