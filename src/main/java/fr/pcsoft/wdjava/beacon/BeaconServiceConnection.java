/*
 * Binds the beacon detection service asynchronously. Once connected, it publishes the service into
 * WDBeaconManager.service and clears WDBeaconManager.pendingStart.
 */
package fr.pcsoft.wdjava.beacon;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.utils.AsyncValue;

final class BeaconServiceConnection extends AsyncValue<WDBeaconManager.BeaconDetectionService> implements ServiceConnection {

	@Override
	protected void start() {
		final Context context = AppContext.getInstance().getContext();
		// BIND_AUTO_CREATE creates the service if it is not already running.
		context.bindService(new Intent(context, WDBeaconManager.BeaconDetectionService.class),this,Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onServiceDisconnected( ComponentName name ) {
		// Clearing the shared reference stops other code from using a service that is gone.
		WDBeaconManager.service = null;
	}

	@Override
	protected void onValueAvailable() {
		super.onValueAvailable();
		WDBeaconManager.service = getValue();
		WDBeaconManager.pendingStart = null;
	}

	@Override
	public void onServiceConnected( ComponentName name, IBinder service ) {
		// Casting to BeaconServiceBinder only works for a binder from the same process. setValue
		// then leads to onValueAvailable, which publishes the service.
		setValue(((BeaconServiceBinder)service).getService());
	}

	BeaconServiceConnection() {

	}

}
