/*
 * Checked exception for a region event that has no callback to run.
 */
package fr.pcsoft.wdjava.beacon;

final class WDBeaconCallbackException extends Exception {

}
