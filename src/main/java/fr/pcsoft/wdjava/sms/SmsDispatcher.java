/*
 * Sends one SMS as a ResultTask and waits for the platform's sent broadcast. execute registers an
 * SmsSentReceiver for the strings[1] action; that receiver posts the result code through
 * postResult and finishes this task. A plain single send is used only when every char is at most
 * 127 and the device is not a Galaxy SII. Otherwise the message is divided and sent as multipart.
 * On a Galaxy SII that multipart send goes through reflection, and it falls back to the standard
 * call on any exception.
 */
package fr.pcsoft.wdjava.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.ResultTask;

import java.lang.reflect.Method;
import java.util.ArrayList;

final class SmsDispatcher extends ResultTask {
	private static final String[] strings = {
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor("")),
		decodeString(toCharArrayXor(""))
	};
	
	final String message;
	final String number;
	
	SmsDispatcher(String messageS, String called) {
		message=messageS;
		number=called;
	}

	@Override
	protected void execute() {

		String SMS_SENT = strings[1];

		Context context = AppContext.getInstance().getContext();

		Intent sent = new Intent(SMS_SENT);
		PendingIntent sentPI = PendingIntent.getBroadcast(context, 0, sent, 0);

		// Réception de notification avec BroadCastReceiver
		SmsSentReceiver smsSentReceiver = new SmsSentReceiver(this);

		AppContext.getInstance().registerReceiver(smsSentReceiver, new IntentFilter(SMS_SENT), true);

		SmsManager smsManager = SmsManager.getDefault();

		// Any char above 127, for example 'é' (233), clears ascii and forces the divided multipart
		// path even for a short text.
		boolean ascii=true;
		for (int i=0,l=message.length();i<l;i++) {
			if (message.charAt(i)>127) {
				ascii=false;
				break;
			}
		}
		
		boolean galaxySII=PlatformUtils.isDevice(DeviceModel.GALAXY_SII);
		if (ascii && !galaxySII) {
			smsManager.sendTextMessage(number, null, message, sentPI, null);
		} else {
			// Découpage du message, avec un envoi spécifique sur Galaxy SII
			ArrayList<String> parts = smsManager.divideMessage(message);
			ArrayList<PendingIntent> sentPIntents= new ArrayList<PendingIntent>(parts.size());
			for (int i=0;i<parts.size();i++) {
				sentPIntents.add(null);
			}
			// Only the last part gets sentPI, so the receiver is triggered once for the whole
			// message rather than once per part.
			sentPIntents.set(sentPIntents.size()-1, sentPI);

			if (galaxySII) {
				try {
					// Reflection loads the class named by strings[3] and calls its static
					// no-argument method strings[2]. It then looks up a nine-parameter strings[0]
					// method on the returned object, whose extra trailing arguments are passed as
					// false, 0, 0, 0.
					Class cSmsManager = Class.forName(strings[3]);
					Method MgetDefault = cSmsManager.getMethod(strings[2]);
					Object manager = MgetDefault.invoke(null);
					Method MsendMultipartTextMessage=manager.getClass().getMethod(strings[0],new Class[] {String.class, String.class,
							ArrayList.class, ArrayList.class, ArrayList.class, boolean.class, int.class, int.class, int.class});
					MsendMultipartTextMessage.invoke(manager, number,null, parts, sentPIntents, null, false, 0, 0, 0);
				} catch (Exception e) {
					// Any reflective failure is reported, then the same parts are sent through the
					// standard multipart call, so the message is still sent.
					Assertions.reportException(strings[4], e);
					smsManager.sendMultipartTextMessage(number, null, parts, sentPIntents, null);
				}
			} else {
				smsManager.sendMultipartTextMessage(number, null, parts, sentPIntents, null);	
			}
		}
	
	}

	// Transmission du résultat depuis le récepteur
	static void postResult(SmsDispatcher dispatcher, Object result) {
		dispatcher.setResult(result);
	}
	
	private static String decodeString( char[] chars ) {
		int total = chars.length;

		char c;
		int mask;
		for( int loop = 0; total > loop; loop++ ) {
			c = chars[ loop ];
			switch( loop % 5 ) {
				case 0:
					mask = 32;
					break;
				case 1:
					mask = 106;
					break;
				case 2:
					mask = 37;
					break;
				case 3:
					mask = 16;
					break;
				default:
					mask = 106;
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
			ret[0] = (char) (ret[0] ^ 106);
		}
		return ret;
	}
}
