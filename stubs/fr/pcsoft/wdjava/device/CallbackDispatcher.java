// Stand-in for the missing runtime: the owner of the calls that the device's events make to the
// language's procedures (CallbackNotifier runs one); the stand-in keeps no state for them.
package fr.pcsoft.wdjava.device;

final class CallbackDispatcher {
}
