/*
 * Lifecycle observer that ties one registry key to its owner's lifecycle. On start it installs a
 * callback and delivers any result already waiting; on stop it removes the callback, and on
 * destroy it releases the key from the registry.
 */
package app.result;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import contract.ActivityResultContract;

public final class ActivityResultObserver implements LifecycleEventObserver {
    public final ActionAdCallback registry;
    public final String key;
    public final ResultListener callback;
    public final ActivityResultContract contract;

    public ActivityResultObserver(ActionAdCallback registry, String key, ResultListener callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Two stored forms are checked in order: an already parsed result in results, then a raw
        // ActivityResult in pendingBundle, which goes through the contract's parseResult first.
        // Each is removed before delivery, so a later start does not deliver it again.
        if (Lifecycle.Event.ON_START.equals(event)) {
            registry.callbacks.put(key, new ColorPickerDialogListener(contract, callback));
            if (registry.results.containsKey(key)) {
                Object pendingResult = registry.results.get(key);
                registry.results.remove(key);
                callback.onActivityResult(pendingResult);
            }
            ActivityResult activityResult = (ActivityResult) registry.pendingBundle.getParcelable(key);
            if (activityResult != null) {
                registry.pendingBundle.remove(key);
                callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.release(key);
        }
    }
}
