// Stand-in for the missing runtime: the types of a description: one schema a document that declares one.
package fr.pcsoft.wdjava.ws.wsdl;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.ws.wsdl.schema.DataType;
import fr.pcsoft.wdjava.ws.wsdl.schema.Schema;
import fr.pcsoft.wdjava.xml.QualifiedName;

public class Types {
	private Definitions definitions;
	private final Map<String, Schema> schemas = new LinkedHashMap<>();

	void setDefinitions(Definitions definitions) {
		this.definitions = definitions;
	}

	/** The schema of the document at that path, made at first use. */
	Schema getSchema(String path) {
		return schemas.computeIfAbsent(path, p -> new Schema(getContext()));
	}

	Context getContext() {
		return definitions.getContext();
	}

	DataType find(QualifiedName name) {
		for (Schema s : schemas.values()) {
			DataType t = s.find(name);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	void reset() {
		schemas.clear();
		definitions = null;
	}
}
