// Stand-in for the MRGS SDK's service parameters.
package games.my.mrgs;

public class MRGServiceParams {
}
