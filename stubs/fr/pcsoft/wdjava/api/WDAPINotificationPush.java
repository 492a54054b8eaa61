// Stands in for the push notification service and the language's functions on it: activation hands the
// procedure named a token of this device, and a notification delivered to the stand-in (recevoir) reaches the
// procedure that notifPushProcedure named, unless the device's registration was removed (deactivation) and
// not made again.
package fr.pcsoft.wdjava.api;

import java.security.SecureRandom;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

public final class WDAPINotificationPush {
	private static String jeton;
	private static String procedureReception;
	private static boolean desactive;

	private WDAPINotificationPush() {
	}

	/** NotifPushActive: registers the device; the procedure receives the token and an empty error. */
	public static void notifPushActive(WDObjet procedure) {
		if (jeton == null) {
			byte[] b = new byte[24];
			new SecureRandom().nextBytes(b);
			StringBuilder s = new StringBuilder();
			for (byte x : b) {
				s.append(String.format("%02x", x));
			}
			jeton = s.toString();
		}
		desactive = false;
		WDContexte.appelerProcedure(procedure.getString(), new WDChaineU(jeton), new WDChaineU(""));
	}

	/** NotifPushDésactive: forgets the token; the procedure receives an empty error. */
	public static void notifPushDesactive(WDObjet procedure) {
		jeton = null;
		desactive = true;
		WDContexte.appelerProcedure(procedure.getString(), new WDChaineU(""));
	}

	/** NotifPushProcédure: the procedure that receives each notification. */
	public static void notifPushProcedure(WDObjet procedure) {
		procedureReception = procedure.getString();
	}

	/** Delivers a notification from the push service: the reception procedure gets it. False when none is named or push was deactivated. */
	public static boolean recevoir(WDNotification notification) {
		if (procedureReception == null || desactive) {
			return false;
		}
		WDContexte.appelerProcedure(procedureReception, notification);
		return true;
	}
}
