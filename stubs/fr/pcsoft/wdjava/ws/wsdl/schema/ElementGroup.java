// Stand-in for the missing runtime: the complex content of a complex type: its restriction and its extension.
package fr.pcsoft.wdjava.ws.wsdl.schema;

public class ElementGroup {
	final ContentModel restriction = new ContentModel(), extension = new ContentModel();

	public ContentModel getRestriction() {
		return restriction;
	}

	public ContentModel getExtension() {
		return extension;
	}
}
