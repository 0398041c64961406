/*
 * Mutable holder of in-app message display state: the current prompt, the id of the message being
 * shown, the last dismissal time and a paused flag. Each is read and written through plain
 * accessors without checks.
 */
package app.taldezo.state;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

import org.jetbrains.annotations.Nullable;

public final class InAppMessageState {
    @Nullable
    private b_2 currentPrompt;
    @Nullable
    private String inAppMessageIdShowing;
    /**
     * Boxed so it can be null, which it is until setLastTimeInAppDismissed assigns a value;
     * callers must check it before unboxing.
     */
    @Nullable
    private Long lastTimeInAppDismissed;
    private boolean paused;

    @Nullable
    public final b_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    @Nullable
    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    @Nullable
    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setCurrentPrompt(@Nullable b_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final void setInAppMessageIdShowing(@Nullable String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final void setLastTimeInAppDismissed(@Nullable Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
