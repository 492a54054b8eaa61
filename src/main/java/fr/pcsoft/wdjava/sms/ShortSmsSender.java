/*
 * Sends one SMS as a ResultTask through the platform SmsManager. execute builds a broadcast
 * PendingIntent for the action string, registers an SmsStatusReceiver tied to this sender for that
 * action, then sends the text. Messages longer than 140 characters are split with divideMessage
 * and sent as multipart. postResult is the static hook that sets this task's result from outside
 * the instance.
 */
package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.ResultTask;

import java.util.ArrayList;

/**
 * Cette classe permet d'envoyer un sms, découpé en plusieurs parties s'il dépasse 140 caracteres
 *
 */
final class ShortSmsSender extends ResultTask<Integer> {

	private static final String action = decodeString(toCharArrayXor(""));

	final String message;
	final String number;
	
	ShortSmsSender(String _message, String _toNumber) {
		message=_message;
		number=_toNumber;
	}

	@Override
	protected void execute() {

		Context context = AppContext.getInstance().getContext();

		Intent sent = new Intent(action);

		// Envoie avec PendingIntent, broadcast
		PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, sent, 0);

		// Réception de notification avec BroadCastReceiver
		SmsStatusReceiver smsSentReceiver = new SmsStatusReceiver(this);

		SmsManager smsManager;

		//Compute Version
		if (PlatformUtils.isAtLeast(AndroidVersion.LOLLIPOP_MR1)) {
			// On LOLLIPOP_MR1 and later, the manager for the default SMS subscription is used;
			// older versions fall back to the single default manager.
			smsManager = SmsManager.getSmsManagerForSubscriptionId(SmsManager.getDefaultSmsSubscriptionId());
		} else {
			smsManager = SmsManager.getDefault();
		}

		// The receiver is registered before any send, so the sent broadcast cannot fire before
		// someone is listening for it.
		AppContext.getInstance().registerReceiver(smsSentReceiver, new IntentFilter(action), true);

		if (message.length() > 140){
			ArrayList<String> parts = smsManager.divideMessage(message);
			ArrayList<PendingIntent> sPIList = new ArrayList<PendingIntent>(parts.size());
			for (int i=0;i<parts.size();i++) {
				sPIList.add(null);
			}
			// Only the last part carries sentPI, so a single broadcast marks the end of the whole
			// message. For example, three parts give [null, null, sentPI], and the first two raise
			// no notification.
			sPIList.set(sPIList.size()-1, sentPI);
			smsManager.sendMultipartTextMessage(number, null, parts, sPIList, null);	
		} else {
			smsManager.sendTextMessage(number, null, message, sentPI, null);	
		}
	}

	// Transmission du résultat depuis le récepteur
	static void postResult(ShortSmsSender sender, Object result) {
		sender.setResult(result);
	}
	
	/**
	 * Each char is XORed in place with a mask picked by its position modulo 5, and the interned
	 * result is returned.
	 */
	private static String decodeString( char[] chars ) {
		int total = chars.length;

		char c;
		int mask;
		for( int loop = 0; total > loop; loop++ ) {
			c = chars[ loop ];
			switch( loop % 5 ) {
				case 0:
					mask = 52;
					break;
				case 1:
					mask = 80;
					break;
				case 2:
					mask = 6;
					break;
				case 3:
					mask = 17;
					break;
				default:
					mask = 59;
					break;
			}
			// On applique un XOR
			chars[ loop ] = (char) (c ^ mask);
		}

		// On internalise la chaine décodée
		return new String(chars).intern();
	}

	private static char[] toCharArrayXor(String messageEncode){
		char[] ret = messageEncode.toCharArray();
		if (ret.length < 2) {
			ret[0] = (char) (ret[0] ^ 59);
		}
		return ret;
	}
}
