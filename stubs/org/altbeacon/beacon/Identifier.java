// Stand-in for the AltBeacon library: one identifier of a beacon (a UUID, a major or minor number).
package org.altbeacon.beacon;

import java.io.Serializable;

public class Identifier implements Serializable {
}
