/*
 * Runnable that delivers a state code and a message to a WDCallback, wrapped as WDEntier4 and
 * WDChaine.
 */
package fr.pcsoft.wdjava.device;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class CallbackNotifier implements Runnable
{
	final CallbackDispatcher	dispatcher;
	final WDCallback			callback;
	final int					nState;
	final String				strMessage;

	@Override
	public void run()
	{
		// Arguments are passed in a fixed order, state first and message second, so the callback's
		// parameters must match that order.
		callback.execute(new WDObjet[] { new WDEntier4(this.nState), new WDChaine(this.strMessage) });
	}

	CallbackNotifier(CallbackDispatcher dispatcher, WDCallback wdcallback, int etat, String str)
	{
		this.dispatcher = dispatcher;
		this.callback = wdcallback;
		this.nState = etat;
		this.strMessage = str;
	}
}
