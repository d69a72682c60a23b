/*
 * Single process-wide entry point; getInstance always returns the same MyGamesSupportWrapper,
 * built when the class loads.
 */
package games.my.mrgs.support;

import games.my.mrgs.support.internal.MyGamesSupportWrapper;

public abstract class MRGSMyGamesSupport {
  private static final MRGSMyGamesSupport INSTANCE = new MyGamesSupportWrapper();

  public static MRGSMyGamesSupport getInstance() {
    return INSTANCE;
  }
}
