// Stand-in for the MRGS SDK's list of modules.
package games.my.mrgs.internal;

public enum MRGSModules {
  MY_GAMES_SUPPORT("MRGSMyGamesSupport");

  public final String moduleName;

  MRGSModules(String moduleName) {
    this.moduleName = moduleName;
  }
}
