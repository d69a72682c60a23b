// Stand-in for the MRGS SDK's service that modules are initialised with.
package games.my.mrgs;

public interface MRGService {
}
