// Stand-in for the missing runtime: closes the open connections when the application ends.
package fr.pcsoft.wdjava.connection;

import fr.pcsoft.wdjava.core.application.ApplicationListener;

class ConnectionListener extends ApplicationListener {
	@Override
	public void onEvent() {
		SocketManager.closeAll();
	}
}
