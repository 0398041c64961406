/*
 * Declares callbacks for in-app messages being shown or dismissed, for notifications being
 * received, and for direct influence from either, plus a getter for the current Influence list.
 */
package influence;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface InfluenceTracker {

  void onInAppMessageDisplayed(@NotNull String messageId);

  void onInAppMessageDismissed();

  void onNotificationReceived(@NotNull String notificationId);

  void onDirectInfluenceFromNotification(@NotNull String notificationId);

  void onDirectInfluenceFromIAM(@NotNull String messageId);

  @NotNull
  List<Influence> getInfluences();
}
