// Stand-in for the missing runtime: gets the sent status of a message of ShortSmsSender and ends its task.
package fr.pcsoft.wdjava.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsStatusReceiver extends BroadcastReceiver {
	private final ShortSmsSender sender;

	SmsStatusReceiver(ShortSmsSender sender) {
		this.sender = sender;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ShortSmsSender.postResult(sender, Integer.valueOf(getResultCode()));
		context.unregisterReceiver(this);
		sender.finish();
	}
}
