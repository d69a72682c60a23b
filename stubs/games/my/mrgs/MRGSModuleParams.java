// Stand-in for the MRGS SDK's per-module parameters.
package games.my.mrgs;

public interface MRGSModuleParams {
}
