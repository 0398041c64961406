/*
 * Implements NotificationTracker while discarding every event, because all three tracking methods
 * are empty.
 */
package push.tracking

import push.api.NotificationTracker

class NoOpNotificationTracker : NotificationTracker {
    override fun trackInfluenceOpenEvent() {}
    override fun trackOpenedEvent(notificationId: String, campaign: String) {}
    override fun trackReceivedEvent(notificationId: String, campaign: String) {}
}
