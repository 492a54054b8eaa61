/*
 * Application event listener that releases the SMS service when triggered.
 */
package fr.pcsoft.wdjava.sms;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

final class CloseConnectionTask extends ApplicationListener {
	
	
	@Override
	public void onEvent() {
		SmsService.release();
	}

}
