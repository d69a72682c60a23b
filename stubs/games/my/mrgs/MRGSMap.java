// Stand-in for the MRGS SDK's map of notification data.
package games.my.mrgs;

import java.util.HashMap;

public class MRGSMap extends HashMap<String, Object> {
}
