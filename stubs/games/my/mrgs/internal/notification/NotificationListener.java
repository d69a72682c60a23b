// Stand-in for the MRGS SDK's listener of notification clicks.
package games.my.mrgs.internal.notification;

import games.my.mrgs.MRGSMap;

public interface NotificationListener {
  void onNotificationClicked(MRGSMap notificationData);
}
