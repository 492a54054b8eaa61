/*
 * Forwards the sent broadcast's result code to its SmsDispatcher. It then unregisters itself and
 * finishes the dispatcher, so each instance handles a single broadcast.
 */
package fr.pcsoft.wdjava.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SmsSentReceiver extends BroadcastReceiver {
    
    final SmsDispatcher dispatcher;
    
    SmsSentReceiver(SmsDispatcher _smsdispatcher) {
    	dispatcher=_smsdispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        SmsDispatcher.postResult(dispatcher, new Integer(this.getResultCode()));

        context.unregisterReceiver(this);
        dispatcher.finish();
    }
}
