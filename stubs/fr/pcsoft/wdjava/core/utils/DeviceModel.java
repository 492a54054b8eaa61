// Stand-in for the missing runtime: the device models that the runtime treats apart, by the model
// name that the system gives (Build.MODEL).
package fr.pcsoft.wdjava.core.utils;

public enum DeviceModel {
	NEXUS_5("Nexus 5"), GALAXY_SII("GT-I9100");

	private final String model;

	DeviceModel(String model) {
		this.model = model;
	}

	public String getModel() {
		return model;
	}
}
