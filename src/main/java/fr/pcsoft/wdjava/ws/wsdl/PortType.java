/*
 * Groups a port type's operations in a map keyed by operation name, together with a completeness
 * flag. createOperation builds each operation and links it back here. findOperation looks for a
 * name match, then filters on the input namespace and the output name, and accepts an empty
 * message name as the operation's default request or response name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.HashMap;
import java.util.Map;

public class PortType extends WsdlNode {
	/**
	 * Keyed by name, so when two operations share a name only the last one added is kept.
	 */
	private Map<String,Operation> operations = null;
	private boolean complete = false;
	
	public PortType( QualifiedName qname ) {
		super( qname );
	}
	
	public final boolean isComplete() {
		return complete;
	}

	final void setComplete( boolean complete ) {
		this.complete = complete;
	}

  @Override
	public void reset() {
		super.reset();
		if ( operations != null ) {
			for ( Operation op : operations.values() ) {
				op.reset();
			}
			operations.clear();
			operations = null;
		}
	}

	public Operation findOperation( String operationName,Namespaced input,Qualifier output ) {
		if ( operations == null ) {
			return null;
		}
		for( Operation op : operations.values() ) {
			if ( !op.getName().equals( operationName ) ) {
				continue;
			}
			// A null input or output skips that check, so passing both as null matches on the name
			// alone.
			if ( input != null ) {
				OperationInput in = op.getInputMessage();
				// Un nom vide correspond au nom par défaut de l'opération
				if ( in == null || !input.getNamespace().equals( in.getName() ) && ( !in.getName().equals( "" ) || !input.getNamespace().equals( op.getRequestName() ) ) ) {
					continue;
				}
			}
			if ( output != null ) {
				OperationOutput out = op.getOutputMessage();
				// Same rule for output, comparing the name against the message name or, when that
				// name is empty, against getResponseName().
				if ( out == null || !output.getName().equals( out.getName() ) && ( !out.getName().equals( "" ) || !output.getName().equals( op.getResponseName() ) ) ) {
					continue;
				}
			}
			return op;
		}
		
		return null;
	}

	final Operation createOperation( String operationName ) {
		Operation operation = new Operation( operationName );
		operation.setPortType( this );
		addOperation( operation );
		return operation;
	}

	private final void addOperation( Operation operation ) {
		if ( operations == null ) {
			operations = new HashMap<String,Operation>();
		}
		operations.put( operation.getName() , operation );
	}
}
