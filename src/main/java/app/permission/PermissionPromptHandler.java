/*
 * Declares a permission prompter that is also an event notifier. Callers check whether permission
 * can be requested, call prompt with a continuation, and add or remove subscribers.
 */
package app.permission;

import com.onesignal.common.events.IEventNotifier;

import app.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PermissionPromptHandler extends IEventNotifier {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    @Nullable
    Object prompt(boolean force, @NotNull Continuation continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
