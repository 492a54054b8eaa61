/*
 * Base for top-level WSDL nodes: holds the qualified element and the owning Definitions, through
 * which getContext is reached.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

public abstract class WsdlNode implements Component {
	private Definitions definitions = null;
	private QualifiedName element = null;

	public WsdlNode( QualifiedName element ) {
		this.element = element;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Context getContext() {
		// setDefinitions must run before the first call; each create method in Definitions does
		// this.
		return definitions.getContext();
	}

	public Definitions getDefinitions() {
		return definitions;
	}

	@Override
	public void reset() {
		definitions = null;
		element = null;
	}

	final void setDefinitions( Definitions definitions ) {
		this.definitions = definitions;
	}

	public final QualifiedName getElement() {
		return element;
	}
	
}
