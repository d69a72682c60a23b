/*
 * Public singleton face of the support module; setBase must supply the implementation before
 * clickOnNotification, which only forwards to it.
 */
package games.my.mrgs.support.internal;

import games.my.mrgs.MRGSMap;
import games.my.mrgs.support.MRGSMyGamesSupport;

public final class MyGamesSupportWrapper extends MRGSMyGamesSupport {
  private MyGamesSupportImpl base;

  void setBase(MyGamesSupportImpl base) {
    this.base = base;
  }

  void clickOnNotification(MRGSMap notificationData) {
    base.clickOnNotification(notificationData);
  }
}
