// Stand-in for the missing runtime: the SMS functions' state, released when the application ends; the
// stand-in keeps none between two sends.
package fr.pcsoft.wdjava.sms;

final class SmsService {
	private SmsService() {
	}

	static void release() {
	}
}
