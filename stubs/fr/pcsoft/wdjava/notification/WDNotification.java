// Stand-in for the missing runtime: a notification.
package fr.pcsoft.wdjava.notification;

public class WDNotification extends fr.pcsoft.wdjava.core.WDObjet {
}
